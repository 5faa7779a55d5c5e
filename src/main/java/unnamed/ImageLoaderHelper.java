package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.obraren.sceneadsdk.base.BaseApplicationProxy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderHelper {

    public static final DisplayImageOptions config = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public static DisplayImageOptions getConfig() {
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
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(pContext)
                .diskCache(new UnlimitedDiskCache(new File(AppPaths.ImageCache.PATH), null, new HashCodeFileNameGenerator() {
                    @Override
                    public String generate(String imageUri) {
                        if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                            return StringDecoder.decode("");
                        }
                        Uri uri = Uri.parse(imageUri);
                        String name = uri.getLastPathSegment();
                        if (name == null) {
                            return super.generate(imageUri) + StringDecoder.decode("");
                        }
                        String filename = FileUtils2.getFileExtension(name);
                        if (filename == null || filename.equals(name)) {
                            return super.generate(imageUri) + StringDecoder.decode("");
                        }
                        return super.generate(imageUri) + StringDecoder.decode("") + name;
                    }
                }))
                .imageDownloader(new BaseImageDownloader(pContext) {
                    @Override
                    public InputStream getStream(String imageUri, Object extra) throws IOException {
                        try {
                            return super.getStream(imageUri, extra);
                        } catch (IOException e) {
                            return null;
                        }
                    }
                })
                .build();
        ImageLoader.getInstance().init(config);
        FileUtils2.createDirs(AppPaths.ImageCache.PATH);
    }
}
