// Stand-in for AndroidX ProfileInstaller result runnable.
package unnamed;

import java.io.IOException;

public class ResultLambda implements Runnable {
    public AssetLoader loader;
    public int code;
    public IOException error;

    public ResultLambda(int kind) {}
    public void run() {}
}
