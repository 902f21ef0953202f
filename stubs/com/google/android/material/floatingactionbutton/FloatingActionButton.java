// Stand-in for Material Components' FloatingActionButton: a plain framework Button, so that
// each one shows the word its layout gives it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A text button; Material's shows an icon.
 */
public class FloatingActionButton extends Button {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
