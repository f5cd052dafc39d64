/*
 * Bottom sheet whose whole inflated layout acts as one button: a tap starts the favourites grid
 * activity and closes the sheet.
 */
package com.renlavio.Jamesrodrigues.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renlavio.Jamesrodrigues.Activity.gridViewFavActivity;
import com.renlavio.Jamesrodrigues.R;

/**
 * The main menu's sheet: its one item opens the favourites grid.
 */
public class CustomBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        // The listener is on the inflated root, so a tap anywhere on the sheet opens the grid.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), gridViewFavActivity.class));
                // Dismissed after starting, so the sheet is gone when the user returns.
                dismiss();
            }
        });
        return view;
    }
}
