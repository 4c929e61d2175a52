// Stand-in for AndroidX ComponentActivity: a plain Activity here.
package unnamed;

import android.app.Activity;

public class sb extends Activity {
}
