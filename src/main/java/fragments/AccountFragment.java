/*
 * Inflates the account layout and, on a tap of the delete button, shows progress and sends the
 * delete_account request for the user id stored in USER_LOGIN. The response goes to a
 * CallbackDispatcher bound to this fragment; an error hides the progress bar.
 */
package fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.tfast.digitalapp.R;

import app.dispatch.CallbackDispatcher;
import net.Request;

/** The drawer's profile: deletes the logged-in user's account. */
public class AccountFragment extends Fragment {
    public ProgressBar progressBar;

    /**
     * Returns the activity this fragment is attached to; getActivity gives null while it is
     * detached.
     */
    public Activity hostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        view.findViewById(R.id.deleteButton).setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // The user id is read on each tap from the host activity's preferences, so it is the
            // login current at that moment.
            Request.send("delete_account", new CallbackDispatcher(this, 0), error -> progressBar.setVisibility(View.GONE),
                    "user_id", hostActivity().getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE).getString("user_id", ""));
        });
        return view;
    }
}
