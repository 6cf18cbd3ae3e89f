/*
 * Formats the current device time with a caller-given SimpleDateFormat pattern in the default
 * locale and time zone; an invalid pattern throws IllegalArgumentException.
 */
package br.net.valsazo.acs.controller;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RetornaData {

    public static String data(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date data_raw = new Date();
        Calendar data = Calendar.getInstance();
        data.setTime(data_raw);

        return simpleDateFormat.format(data.getTime());
    }

}
