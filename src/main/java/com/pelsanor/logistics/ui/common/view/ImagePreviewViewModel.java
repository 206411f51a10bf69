/*
 * Adds nothing to OSSViewModel beyond a public no-argument constructor.
 */
package com.pelsanor.logistics.ui.common.view;

import com.pelsanor.logistics.base.OSSViewModel;

public class ImagePreviewViewModel extends OSSViewModel {
    public ImagePreviewViewModel() {
    }
}
