// Stand-in for the pre-AndroidX support library's Fragment (not served): arouter-compiler 1.5.2 looks this type up by name.
package android.support.v4.app;

/**
 * The support library's Fragment is its own class, not an androidx subclass.
 */
public class Fragment extends androidx.fragment.app.Fragment {
}
