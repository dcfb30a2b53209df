// Stand-in for the lzy ImagePicker fork (com.lzy.imagepicker), which no registry here serves: one
// picked or shown image, its Uri and its size in bytes (0 when not known, e.g. a remote image).
package com.lzy.imagepicker.bean;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    // Uri is not Serializable; writeObject/readObject carry it as its string form.
    public transient Uri uri;
    public long size;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        return Objects.equals(uri, ((ImageItem) o).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String value = (String) in.readObject();
        uri = value == null ? null : Uri.parse(value);
    }
}
