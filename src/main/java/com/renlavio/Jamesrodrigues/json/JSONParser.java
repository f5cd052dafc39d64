package com.renlavio.Jamesrodrigues.json;

/**
 * Only constructed by the pager's promotion task; the parsing there is done with org.json.
 */
public class JSONParser {
}
