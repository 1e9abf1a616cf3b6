/*
 * Interface for a face-capture overlay: it sets message, hint, status, color and progress, stores
 * a preview rectangle and maps a Rect to a RectF.
 */
package app.face;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceRectMapper {
   void setMessage(String message);

   void setHint(String hint);

   void setStatus(int status);

   void setColor(int color);

   void setProgress(int progress);

   RectF getPreviewRect();

   void setPreviewRect(RectF previewRect);

   RectF mapRect(Rect rect);
}
