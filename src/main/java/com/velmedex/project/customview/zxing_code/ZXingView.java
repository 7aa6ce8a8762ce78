/*
 * Supplies QRCodeView's decode step with a zxing MultiFormatReader that reads only the luminance
 * plane of each preview frame. changeToScanQRCodeStyle narrows the reader to QR codes and switches
 * the scan box to a square.
 */
package com.velmedex.project.customview.zxing_code;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The scanner that decodes its NV21 preview frames with zxing.
 */
public class ZXingView extends QRCodeView {
    private final MultiFormatReader mReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Null hints leave the reader trying every format it supports, until
        // changeToScanQRCodeStyle sets its own.
        mReader.setHints(null);
    }

    /**
     * 只识别二维码，扫描框为正方形
     */
    public void changeToScanQRCodeStyle() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);
        mSquareBox = true;
        invalidate();
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        // The whole frame is used as the crop, without mirroring. PlanarYUVLuminanceSource reads
        // only the first width * height bytes, which in an NV21 frame are the luminance.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // decodeWithState keeps the hints set earlier instead of resetting them on each call.
            // A frame with no readable code throws, and that becomes null.
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        } finally {
            // Clears the reader's state after every frame, whether decoding succeeded or failed.
            mReader.reset();
        }
    }
}
