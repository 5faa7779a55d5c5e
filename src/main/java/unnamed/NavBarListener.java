package unnamed;

/** Told when the navigation bar is shown or hidden by the ROM's gesture setting (NavBarObserver). */
public interface NavBarListener {
    void onNavigationBarChange(boolean show);
}
