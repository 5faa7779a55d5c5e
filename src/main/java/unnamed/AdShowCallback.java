package unnamed;

/** Told whether ads may go on, and of the privacy dialog's events (0 shown, 1 agreed, 2 refused). */
public interface AdShowCallback {

    void onContinue();

    void onDialogEvent(int event);
}
