// Stand-in for a screen that owns a dialog, with the dialog's state.
package ui;

import dialogs.DialogState;

public class DialogOwner {
    public DialogState state;
}
