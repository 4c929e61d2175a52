// Stand-in for AndroidX ComponentActivity: a plain Activity here.
package unnamed;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
