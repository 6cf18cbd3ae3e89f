/*
 * Keeps one image file per patient, named from the cpf given to the constructor plus .jpg, in an
 * images folder under external storage, and can read it as a Bitmap or as PNG bytes, write it and
 * delete it. Every file method first ensures the folder exists and quietly gives up when it cannot
 * be created. As a Runnable, its only job is deleting that file. The static scaleAndCompress works
 * on any byte array and touches no file.
 */
package br.net.valsazo.acs.mapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PacienteSyncTask implements Runnable {

    private Context context;
    private String fileName;
    private final String extension = ".jpg";

    public PacienteSyncTask(Context context, String cpf) {
        this.context = context;
        fileName = cpf;
    }

    /**
     * Leaves context null, so saveImage, which shows toasts, needs the other constructor.
     */
    public PacienteSyncTask(String cpf) {
        fileName = cpf;
    }

    public static byte[] scaleAndCompress(byte[] imageBytes) {
        Bitmap photoBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        // Resizes to exactly 354 by 472 pixels, ignoring the source aspect ratio and without
        // filtering.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(photoBitmap, 354, 472, false);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] scaledBytes = bos.toByteArray();
        scaledBitmap.recycle();
        return scaledBytes;
    }

    //Obter instância do diretório de imagens da aplicação
    private File getImageDir() {
        File sdDir = Environment.getExternalStorageDirectory();
        return new File(sdDir,
                "/Android/data/br.net.valsazo.acs/images");
    }

    public Bitmap getBitmap() {
        Bitmap bitmap = null;
        File dir = getImageDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String fileRawName = fileName + extension;
        String path = dir.getPath() + File.separator + fileRawName;
        File imageFile = new File(path);
        try {
            // decodeFile returns null when the file is missing or cannot be decoded, and that null
            // is returned.
            bitmap = BitmapFactory.decodeFile(imageFile.getPath());
        } catch (Exception ignored) {

        }
        return bitmap;
    }

    public void saveImage(byte[] bytes) {
        File dir = getImageDir();
        // When the folder can neither be found nor made, a toast reports it and nothing is
        // written.
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(context, "Não foi possível salvar a foto, diretório inválido", Toast.LENGTH_LONG).show();
            return;
        }
        String fileRawName = fileName + extension;
        String path = dir.getPath() + File.separator + fileRawName;
        File imageFile = new File(path);
        // An existing file with the same cpf is overwritten; the stream closes on a failed write too.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            fos.write(bytes);
            Toast.makeText(context, "Foto capturada com sucesso", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, "A foto não pode ser salva", Toast.LENGTH_LONG).show();
        }
    }

    public byte[] toBytes() {
        byte[] bytes = null;
        File dir = getImageDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String fileRawName = fileName + extension;
        String path = dir.getPath() + File.separator + fileRawName;
        File imageFile = new File(path);
        try {
            // With no readable file the bitmap is null, compress throws, and the catch leaves the
            // result null.
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bytes = bos.toByteArray();
            bitmap.recycle();
        } catch (Exception ignored) {

        }
        return bytes;
    }

    /**
     * Runs once the patient is synced: its photo went with it, so the local copy is removed.
     */
    @Override
    public void run() {
        deleteImage();
    }

    public void deleteImage() {
        File dir = getImageDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String fileRawName = fileName + extension;
        String path = dir.getPath() + File.separator + fileRawName;
        File imageFile = new File(path);
        try {
            // The boolean result is ignored; a missing file simply stays missing.
            imageFile.delete();
        } catch (Exception ignored) {

        }
    }
}
