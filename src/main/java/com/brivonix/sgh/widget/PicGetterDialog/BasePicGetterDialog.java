/*
 * Subclasses supply the layout id and wire its buttons. onCreateView inflates the layout and
 * passes it, wrapped in a DialogBuilder, to bindButtons along with getDialog().
 */
package com.brivonix.sgh.widget.PicGetterDialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivonix.sgh.widget.DialogBuilder;

/**
 * 选图对话框：子类给出布局并绑定按钮，openCamera 拍照，openGallery 从相册选图
 */
public abstract class BasePicGetterDialog extends DialogFragment {

    /**
     * Results come back in this fragment's onActivityResult under these codes, so subclasses can
     * tell camera results from gallery results.
     */
    protected static final int REQUEST_CAMERA = 1001;
    protected static final int REQUEST_GALLERY = 1002;

    public abstract int getLayoutId();

    public abstract void bindButtons(DialogBuilder builder, Dialog dialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindButtons(new DialogBuilder(view), getDialog());
        return view;
    }

    public void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Picks from the shared external image collection, limited to image types by the MIME
        // pattern.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }
}
