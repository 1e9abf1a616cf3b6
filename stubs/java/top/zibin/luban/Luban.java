// Stand-in for Luban image compression: does not compress, it hands each source file to onSuccess as it is.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private OnCompressListener listener;

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        // Files smaller than this many KB are left uncompressed; here every file is.
        public Builder ignoreBy(int sizeKb) {
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            for (String path : paths) {
                listener.onStart();
                listener.onSuccess(new File(path));
            }
        }
    }
}
