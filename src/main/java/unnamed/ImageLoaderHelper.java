package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.obraren.sceneadsdk.base.BaseApplicationProxy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderHelper {

    public static final tw0 config = new tw0.b()
            .c(true)
            .a(true)
            .a();

    public static tw0 getConfig() {
        return config;
    }


    public static boolean hasRequiredPermissions() {
        return ContextCompat.checkSelfPermission(
                BaseApplicationProxy.getContext(),
                StringDecoder.decode("")
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(BaseApplicationProxy.getContext(),
                        StringDecoder.decode(""))
                        == PackageManager.PERMISSION_GRANTED;
    }

    public static void initImageLoader(Context pContext) {
        vw0 config = new vw0.b(pContext)
                .b(new yv0(new File(AppPaths.ImageCache.PATH), null, new ew0() {
                    @Override
                    public String a(String imageUri) {
                        if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                            return StringDecoder.decode("");
                        }
                        Uri uri = Uri.parse(imageUri);
                        String name = uri.getLastPathSegment();
                        if (name == null) {
                            return super.a(imageUri) + StringDecoder.decode("");
                        }
                        String filename = FileUtils2.getFileExtension(name);
                        if (filename == null || filename.equals(name)) {
                            return super.a(imageUri) + StringDecoder.decode("");
                        }
                        return super.a(imageUri) + StringDecoder.decode("") + name;
                    }
                }))
                .a(new nx0(pContext) {
                    @Override
                    public InputStream f(String imageUri, Object extra) throws IOException {
                        try {
                            return super.f(imageUri, extra);
                        } catch (IOException e) {
                            return null;
                        }
                    }
                })
                .a();
        uw0.m().a(config);
        FileUtils2.createDirs(AppPaths.ImageCache.PATH);
    }
}
