/*
 * Writes a text report into the directory named by BaseSystemDir.DIR_ERROR_MSG, creating that
 * directory first if it is absent, in a file named after the current time.
 */
package com.ixvera.musicpalace.cerror;

import com.ixvera.commoncore.config.BaseSystemDir;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ErrorWriteFieTool {


    public static void writeToFile(String content) throws Exception {

        String dirPath = BaseSystemDir.DIR_ERROR_MSG;

        File dirFile =  new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // The name only goes down to seconds, so reports written within the same second share one
        // file and are appended one after another.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String fileString = dirPath + File.separator + sdf.format(new Date())+".txt";
        File file = new File(fileString);


        if (!file.exists()) {
            file.createNewFile();
        }
        // Opened in append mode, so any report already at this name is kept.
        FileOutputStream fileOutputStream = new FileOutputStream(file, true);
        try {
            fileOutputStream.write(content.getBytes());
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }


    }


}
