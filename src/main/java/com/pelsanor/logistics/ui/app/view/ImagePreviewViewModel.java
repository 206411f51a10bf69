/*
 * Adds no members of its own, so its whole behaviour comes from OSSViewModel.
 */
package com.pelsanor.logistics.ui.app.view;

import com.pelsanor.logistics.base.OSSViewModel;

public class ImagePreviewViewModel extends OSSViewModel {
}
