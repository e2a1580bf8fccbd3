/*
 * Describes a file reference as a local File, a numeric id and a path string, each read and
 * replaced through its own getter and setter. Gson maps the three fields to JSON keys of the same
 * names. The class is Serializable, so a whole instance can also go through Java serialization.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

public final class DalmetoFile implements Serializable {

    public final File getFile() {
        return file;
    }

    public final Long getFileId() {
        return fileId;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Has only a private constructor and no members, so the static field below holds its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }


    @SerializedName("file")
    private File file;
    @SerializedName("fileId")
    private Long fileId;
    @SerializedName("filePath")
    private String filePath;
    /**
     * A fixed serial version lets Java serialization read back saved instances after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -1414964142321453081L;
    public static final DalmetoFile.Companion Companion = new DalmetoFile.Companion();



}
