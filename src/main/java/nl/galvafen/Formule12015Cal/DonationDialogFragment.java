package nl.galvafen.Formule12015Cal;

import nl.galvafen.Formule12015calendar.R;

/**
 * The donation dialog: it only shows its text. It takes no payment and opens nothing.
 */
public class DonationDialogFragment extends AboutDialogFragment
{
    /**
     * Goes through withTitle, so the donation title also survives recreation.
     */
    public static DonationDialogFragment newInstance(String title)
    {
        return withTitle(new DonationDialogFragment(), title);
    }

    /**
     * Only the message differs from the about dialog.
     */
    @Override
    int getMessageId()
    {
        return R.string.donation_text;
    }
}
