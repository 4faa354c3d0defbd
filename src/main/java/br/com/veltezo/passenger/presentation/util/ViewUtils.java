/*
 * Static helpers that views and data bindings call to show or hide views, select and read spinner
 * items, load images with Picasso, reshape text, and format currency and dates. Each method works
 * only on the widget or value passed in and keeps no state of its own.
 */
package br.com.veltezo.passenger.presentation.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import br.com.veltezo.passenger.presentation.ui.common.components.URLSpanNoUnderline;
import br.com.veltezo.passenger.storage.net.utils.ApiConfig;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

public class ViewUtils {

    public static void setVisible(View view, boolean visible) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setSelectedItem(AdapterView spinner, Object object) {
        // Scans every position for the one whose item equals object. With no match or a null
        // object, single(0) yields position 0. If several positions match, single signals an
        // error, which blockingGet throws.
        spinner.setSelection(Observable.range(0, spinner.getCount())
                .filter(p -> object != null && object.equals(spinner.getItemAtPosition(p)))
                .single(0)
                .blockingGet());
    }

    public static String formatCurrency(Double vl) {
        // Uses the device locale's currency symbol and separators.
        return NumberFormat.getCurrencyInstance().format(vl);
    }

    public static Object getSelectedItem(AdapterView spinner) {
        return spinner.getSelectedItem();
    }

    /**
     * Both selecting and clearing call onChange, so a two-way binding reads the value again
     * through getSelectedItem.
     */
    public static void setSelectedItemListener(AdapterView spinner, InverseBindingListener newTextAttrChanged) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                newTextAttrChanged.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                newTextAttrChanged.onChange();
            }
        });
    }

    public static void setUrlSrc(ImageView image, String url) {
        // The image's current drawable is the placeholder, so the old picture stays visible until
        // the new one loads.
        Picasso.get().load(url).placeholder(image.getDrawable()).into(image);
    }

    public static void setStaticSrc(ImageView image, String url) {
        // Joins the static base address and url with one slash between them.
        setUrlSrc(image, String.format(Locale.getDefault(), "%s/%s",
                ApiConfig.staticUrl("https://static.app.example"), url));
    }

    public static void drawableByInt(ImageView imageView, Integer resource) {
        // A null or non-positive id leaves the image unchanged.
        if (resource != null && resource > 0) {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(resource));
        }
    }

    public static CharSequence getCapitalized(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            // Null and empty text are returned unchanged.
            return text == null ? null : text;
        }
        String lower = text.toString();
        // Uppercases only the first character and lowercases the rest, so "hELLO wORLD" becomes
        // "Hello world".
        return (lower.substring(0, 1).toUpperCase() + lower.substring(1).toLowerCase());
    }

    public static void autoMaxLines(TextView textView, boolean flag) {
        if (flag) {
            // post runs after layout, so getHeight is measured by then. A height of 300 with a
            // line height of 40 gives 7 lines, because integer division drops the rest.
            textView.post(() -> textView.setMaxLines(textView.getHeight() / textView.getLineHeight()));
        }
    }

    public static void setStaticSrc(final TextView mTextView, final boolean activateSpanUrl) {
        if (activateSpanUrl) {
            // Works on a copy of the text and swaps each URLSpan for a URLSpanNoUnderline over the
            // same start and end, then sets the copy back on the view.
            Spannable spans = new SpannableString(mTextView.getText());
            for (final URLSpan span : spans.getSpans(0, spans.length(), URLSpan.class)) {
                int start = spans.getSpanStart(span);
                int end = spans.getSpanEnd(span);
                spans.removeSpan(span);
                spans.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, 0);
            }
            mTextView.setText(spans);
        }
    }

    public static String stringDateFormatter(String date, boolean prefix) {
        // The input pattern accepts only the fixed -03:00 offset written as literal text.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS-03:00");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String newDate = "";
        try {
            // If parsing fails, the exception is swallowed and the empty string is returned,
            // without the prefix even when prefix is true.
            newDate = outputFormat.format(inputFormat.parse(date));
            if (prefix) {
                return "Solicitada em " + newDate;
            }
        } catch (Exception e) {
        }
        return newDate;
    }

    public static void sleep(final long timeMilis) {
        try {
            // Blocks the calling thread. An interruption is only logged, not rethrown.
            Thread.sleep(timeMilis);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
