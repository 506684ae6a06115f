/*
 * Keeps cached files in one folder, placed on external storage when it is mounted and in the app
 * cache folder otherwise, and names each file after its URL.
 */
package out.treu.caller.names.location.name.adapters;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileCache{
    
    private File cacheDir;
    
    public FileCache(Context context){
        //Find the dir to save cached files
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir=new File(Environment.getExternalStorageDirectory(),"JsonParseTutorialCache");
        else
            cacheDir=context.getCacheDir();
        if(!cacheDir.exists())
            cacheDir.mkdirs();
    }
    
    public File fileFor(String url){
        // Files are named by the URL's hash code, so two URLs with equal hashes share one file,
        // and a name may start with a minus sign.
        return new File(cacheDir, String.valueOf(url.hashCode()));
    }
    
    public void clear(){
        File[] files=cacheDir.listFiles();
        if(files==null)
            return;
        for(File f:files)
            f.delete();
    }

}
