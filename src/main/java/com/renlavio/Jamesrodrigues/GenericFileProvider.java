/*
 * Adds nothing to FileProvider; it only supplies its own class.
 */
package com.renlavio.Jamesrodrigues;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
