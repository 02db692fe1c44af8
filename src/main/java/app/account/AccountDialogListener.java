package app.account;

/**
 * The owner of an AccountDialogFragment; AccountDialogClickListener casts it back to the
 * AccountListFragment that shows the accounts.
 */
public interface AccountDialogListener {
}
