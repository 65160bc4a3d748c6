package render;

import android.view.View;

/**
 * Tells whether a view has focus.
 */
public interface FocusCheck {
    boolean isFocused(View view);
}
