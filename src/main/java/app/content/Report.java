/*
 * Immutable value wrapper around one JSONObject; its equality, hash and text form all delegate to
 * that object.
 */
package app.content;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class Report {
   public final JSONObject json;


   public Report(JSONObject json) {
      this.json = json;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Report)) {
         return false;
      } else {
         Report report = (Report)other;
         return Intrinsics.areEqual(this.json, report.json);
      }
   }

   /**
    * json must be non-null here, although equals tolerates null through areEqual.
    */
   public final int hashCode() {
      return this.json.hashCode();
   }

   public final String toString() {
      return "Report(json=" + this.json + ")";
   }
}
