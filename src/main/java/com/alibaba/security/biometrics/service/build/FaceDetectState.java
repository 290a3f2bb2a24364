/*
 * State for the face-detect phase. On entry it marks the global detect context as being in the
 * FACE_DETECT phase. For message 99 carrying an ABFaceFrame, it copies the frame's quality metrics
 * and face data into a new ALFaceDetectResult. It stores that result on the global detect context
 * and then sends message 100 to the machine. Any other message returns false, leaving it unhandled
 * here.
 */
package com.alibaba.security.biometrics.service.build;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Message;

import com.alibaba.security.biometrics.service.model.ABDetectContext;
import com.alibaba.security.biometrics.service.model.ABDetectPhase;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;
import com.alibaba.security.biometrics.service.model.result.ALFaceDetectResult;

/**
 * 检测、识别：去检测认证视频图片、视频帧
 */
final class FaceDetectState extends AbstractState {

    public FaceDetectState(final StateMachineContext machine) {
        super(machine);
    }

    @Override public final void onEnter() {
        super.onEnter();
        // Runs on every entry, so the global phase follows this state each time the machine moves
        // into it.
        ABDetectContext.getInstance().setCurrentPhase(ABDetectPhase.FACE_DETECT);
    }

    @Override protected final String getName() {
        return "FaceDetectState";
    }

    @Override public final boolean handleMessage(final Message msg) {
        switch (msg.what) {
            // Message 99 is reported as handled even when obj is null, but then no result is
            // stored and no message 100 is sent.
            case 99:
                if (msg.obj != null) {
                    ABFaceFrame abFaceFrame = (ABFaceFrame) msg.obj;
                    // also moves the machine on with message 100
                    fillFaceResult(abFaceFrame);
                }
                return true;

            default:
                return false;
        }
    }

    private void fillFaceResult(ABFaceFrame abFaceFrame) {
        ALFaceDetectResult faceDetectResult = new ALFaceDetectResult();
        if (abFaceFrame != null && abFaceFrame.getDetectInfo() != null) {
            // A positive face quality wins, and otherwise a non-negative general quality is used.
            // For example, face quality 0 with quality 0.7 gives 0.7, while face quality 0.8 gives
            // 0.8. If both are negative the setter is never called, and the result keeps its own
            // default.
            if (abFaceFrame.getDetectInfo().getFaceQuality() > 0) {
                faceDetectResult.setFaceQuality(abFaceFrame.getDetectInfo().getFaceQuality());
            } else if (abFaceFrame.getDetectInfo().getQuality() >= 0) {
                faceDetectResult.setFaceQuality(abFaceFrame.getDetectInfo().getQuality());
            }
            // Negative brightness or blur is treated as absent, and those fields are left unset.
            if (abFaceFrame.getDetectInfo().getBrightness() >= 0) {
                faceDetectResult.setBrightness(abFaceFrame.getDetectInfo().getBrightness());
            }
            if (abFaceFrame.getDetectInfo().getGaussianBlur() >= 0) {
                faceDetectResult.setGaussianBlur(abFaceFrame.getDetectInfo().getGaussianBlur());
            }
            // The remaining fields are copied as they are whenever detect info exists, with no
            // range checks.
            faceDetectResult.setImageWidth(abFaceFrame.getImageWidth());
            faceDetectResult.setImageHeight(abFaceFrame.getImageHeight());
            faceDetectResult.setPitchScore(abFaceFrame.getDetectInfo().getPitchScore());
            faceDetectResult.setYawScore(abFaceFrame.getDetectInfo().getYawScore());
            faceDetectResult.setMouthScore(abFaceFrame.getDetectInfo().getMouthScore());
            faceDetectResult.setBlinkScore(abFaceFrame.getDetectInfo().getBlinkScore());
            faceDetectResult.setLandmarkScore(abFaceFrame.getDetectInfo().getLandmarkScore());
            faceDetectResult.setBrightDiff(abFaceFrame.getDetectInfo().getBrightDiff());
            faceDetectResult.setBackHighlight(abFaceFrame.getDetectInfo().getBackHighlight());
            faceDetectResult.setFaceSpeed(abFaceFrame.getDetectInfo().getFaceSpeed());
        }

        // Face-specific fields are filled only when the frame has a face. A frame without a face
        // still carries the metrics above and is still stored.
        if (abFaceFrame != null && abFaceFrame.hasFace()) {
            faceDetectResult.setFacesDetected(abFaceFrame.facesDetected());
            if (abFaceFrame.getFacePos() != null) {
                // The position and size are copied into new rect objects, so later changes to the
                // frame's rects do not reach the result.
                faceDetectResult.setFacePosition(new RectF(abFaceFrame.getFacePos()));
            }
            if (abFaceFrame.getFaceSize() != null) {
                faceDetectResult.setFaceSize(new Rect(abFaceFrame.getFaceSize()));
            }
            if (abFaceFrame.getDetectInfo() != null) {
                faceDetectResult.setCheckResult(abFaceFrame.getDetectInfo().getCheckResult());
            }
            if (abFaceFrame.getExts() != null && abFaceFrame.getExts().containsKey("K_RESULT")) {
                // getBoolean with a false default gives false if the stored value is not a
                // boolean. The best image is set only on success, and then it is the first frame
                // in the shared detect data, not the current frame.
                faceDetectResult.setSuccess(abFaceFrame.getExts().getBoolean("K_RESULT", false));
                if (faceDetectResult.isSuccess() && detectData.getFrames() != null && detectData.getFrames().size() > 0) {
                    faceDetectResult.setBestImageData(((ABFaceFrame) detectData.getFrames().get(0)).getImageData());
                }
            }
            if (abFaceFrame.getExts() != null && abFaceFrame.getExts().containsKey("K_ERROR_CODE")) {
                // Error codes are copied as an int array only when the extras contain that key.
                faceDetectResult.setErrors(abFaceFrame.getExts().getIntArray("K_ERROR_CODE"));
            }
        }
        // Stored whether or not detect info or a face was found, so a frame with neither still
        // produces a mostly empty result.
        ABDetectContext.getInstance().getResult().setFaceResult(faceDetectResult);
        // Sent only after the result is stored, so whatever handles message 100 can already read
        // it.
        machine.sendMessage(100);
    }
}
