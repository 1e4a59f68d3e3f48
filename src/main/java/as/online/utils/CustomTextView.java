/*
 * Subclasses TextView with only the three standard constructors, each passing straight to super.
 * The two-argument one is the constructor that layout inflation calls, which lets the class be
 * named in XML layouts.
 */
package as.online.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the ticket rows. No font is named for it, so it draws as a plain TextView.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
