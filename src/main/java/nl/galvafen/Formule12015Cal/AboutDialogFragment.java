package nl.galvafen.Formule12015Cal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockDialogFragment;

import nl.galvafen.Formule12015calendar.R;

/**
 * Dialog with the title handed to newInstance, a short message and a button that closes it.
 */
public class AboutDialogFragment extends SherlockDialogFragment
{
    /**
     * The title goes into the fragment's arguments rather than a field, so a dialog recreated by
     * the system still has it.
     */
    public static AboutDialogFragment newInstance(String title)
    {
        return withTitle(new AboutDialogFragment(), title);
    }

    /** Keeps the title in the arguments, so the dialog keeps it when it is recreated. */
    static <T extends AboutDialogFragment> T withTitle(T dialog, String title)
    {
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Subclasses override this to show a different text with the same title and button.
     * DonationDialogFragment does so.
     */
    int getMessageId()
    {
        return R.string.about_text;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Needs arguments set through withTitle. If they were never set, getArguments() is null
        // and this throws.
        return new AlertDialog.Builder(getActivity())
            .setTitle(getArguments().getString("title"))
            .setMessage(getMessageId())
            .setPositiveButton(android.R.string.ok, null)
            .create();
    }
}
