/*
 * Displays an image from a url in an ImageView through Universal Image Loader, with a user icon
 * when the url is empty or the load fails and a clock icon while loading.
 */
package br.net.valsazo.acs.mapper;

import android.content.Context;
import android.widget.ImageView;

import br.net.valsazo.acs.R;

public class ImageLoader {


    // Configura as opções de exibição e o cache em memória/disco e carrega a imagem da url na view
    public static void load(Context context, ImageView profile, String url) {

        // Loaded images fade in over 1000 ms and are kept in the memory cache.
        com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                    .showImageForEmptyUri(context.getResources().getDrawable(R.drawable.ic_user_48dp))
                    .showImageOnFail(context.getResources().getDrawable(R.drawable.ic_user_48dp))
                    .showImageOnLoading(R.drawable.ic_access_time_white_48dp)
                    .displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(1000))
                    .resetViewBeforeLoading(false)
                    .cacheInMemory(true)
                    .build();

            // 50 * 1024 * 1024 is 52,428,800 bytes, used as the size of both the memory cache and
            // the disk cache; three threads load in parallel.
            com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(options)
                    .memoryCacheSize(50 * 1024 * 1024)
                    .diskCacheSize(50 * 1024 * 1024)
                    .threadPoolSize(3).build();

            com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            imageLoader.init(config);

            // Passing null options makes the loader use the defaults set on the configuration
            // above.
            imageLoader.displayImage(url, profile, null, null, null);
    }
}
