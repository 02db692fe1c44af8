// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package windowinsets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
