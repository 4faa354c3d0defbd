/*
 * Link span that keeps URLSpan's click handling and link styling but draws the text without an
 * underline.
 */
package br.com.veltezo.passenger.presentation.ui.common.components;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Must come after super, which turns underlining on.
        ds.setUnderlineText(false);
    }
}
