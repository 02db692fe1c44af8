// Stand-in for the state of an owner's dialog; its presence is all that is checked.
package dialogs;

public class DialogState {
}
