package app.gl;

import android.opengl.EGLSurface;

public final class OutputSurface {
   public final EGLSurface eglSurface;
   public final int height;
   public final int width;

   public OutputSurface(EGLSurface eglSurface, int width, int height){
      // A null EGL surface is rejected, so equals, hashCode and toString can use it without
      // checks.
      if(eglSurface != null) {
         this.eglSurface = eglSurface;
         this.width = width;
         this.height = height;
      }else{
         throw new NullPointerException("Null eglSurface");
      }
   }

   public boolean equals(Object o){
      boolean eq = true;
      if (o == this) {
         return true;
      } else if (o instanceof OutputSurface){
         OutputSurface other = (OutputSurface) o;
         if (!this.eglSurface.equals(other.eglSurface) || this.width != other.width || this.height != other.height) {
            eq = false;
         }

         return eq;
      }
      else {
         return false;
      }
   }

   public int hashCode(){
      // Mixes surface, width and height with multiplier 1000003. Objects equal under equals always
      // get equal hashes.
      return ((this.eglSurface.hashCode()  ^ 1000003) * 1000003 ^ this.width) * 1000003 ^ this.height;
   }

   public String toString(){
      StringBuilder builder = new StringBuilder();
      builder.append("OutputSurface{eglSurface=");
      builder.append(this.eglSurface);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append("}");
      return builder.toString();
   }
}
