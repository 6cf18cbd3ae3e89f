package br.net.valsazo.acs.mapper;

import android.content.Context;
import android.widget.ImageView;

import br.net.valsazo.acs.R;

/**
 * Builds the display options and config again on every call and hands them to the loader before
 * requesting url into profile.
 */
public class ImageLoader {


    // Configura as opções de exibição e o cache em memória/disco e carrega a imagem da url na view
    public static void loadImage(Context context, ImageView profile, String url) {

        com.a.a.b.c_2 options = new com.a.a.b.c_2.a_2()
                    .a(context.getResources().getDrawable(R.drawable.ic_user_48dp))
                    .b(context.getResources().getDrawable(R.drawable.ic_user_48dp))
                    .a(R.drawable.ic_access_time_white_48dp)
                    .a(new com.a.a.b.c.b_2(1000))
                    .a(false)
                    .b(true)
                    .a();

            com.a.a.b.e_2 config = new com.a.a.b.e_2.a_2(context)
                    .a(options)
                    .b(50 * 1024 * 1024)
                    .c(50 * 1024 * 1024)
                    .a(3).a();

            com.a.a.b.d_2 imageLoader = com.a.a.b.d_2.a();
            imageLoader.a(config);

            imageLoader.a(url, profile, null, null, null);
    }
}
