package storage;

import android.content.Context;

import java.io.File;

public final class StorageDirs {

    /** Files here are left out of backups, so a restored app does not get them back. */
    public static File noBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
