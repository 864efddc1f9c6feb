/*
 * Builds a vertical LinearLayout in code, with no layout resource: one TextView for each text
 * argument present, in TEXTS order, then a WebView if a url argument is set.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One drawer page: shows the texts it gets as arguments, title first, and loads a url argument in a
 * WebView under them.
 */
public class ContentFragment extends Fragment {

    /**
     * Display order, top to bottom; keys missing from the arguments add no view.
     */
    private static final String[] TEXTS = {"title", "showTitle", "sub_title", "showWhichContent"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Bundle arguments = getArguments();
        // Pages made without arguments, such as MainActivity's bookmark page, show an empty
        // layout.
        if (arguments == null) {
            return layout;
        }
        // For example, arguments with title "Home" and sub_title "News" and no other keys give two
        // TextViews, Home above News.
        for (String key : TEXTS) {
            String text = arguments.getString(key);
            if (text != null) {
                TextView view = new TextView(context);
                view.setText(text);
                layout.addView(view);
            }
        }
        String url = arguments.getString("url");
        if (url != null) {
            WebView webView = new WebView(context);
            webView.loadUrl(url);
            layout.addView(webView);
        }
        return layout;
    }
}
