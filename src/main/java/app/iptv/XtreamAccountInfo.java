/*
 * Holds an account record from the server as a value: status, expiry, a trial flag, connection
 * limit and count, allowed output formats, a message, a server time zone and a server time. The
 * constructor only stores its arguments, and equals, hashCode and toString cover all nine fields
 * in the same order.
 */
package app.iptv;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch2.LongHashing;

public final class XtreamAccountInfo {
    public final ArrayList allowedFormats;
    public final Integer maxConnections;
    public final String message;
    public final String serverTimezone;
    public final Long expires;
    public final String status;
    /**
     * trial is a primitive boolean and so is never null, unlike the boxed Integer and Long fields.
     */
    public final boolean trial;
    public final Integer activeConnections;
    public final Long serverTime;

    /**
     * Parameter names differ from the field names; for example, server_now_playing fills
     * serverTime and active_cons fills activeConnections. No argument is checked for null.
     */
    public XtreamAccountInfo(String status, Long expiration_date, boolean is_trial, Integer max_connections, Integer active_cons, ArrayList allowed_output_formats, String message, String server_timezone, Long server_now_playing) {
        this.status = status;
        this.expires = expiration_date;
        this.trial = is_trial;
        this.maxConnections = max_connections;
        this.activeConnections = active_cons;
        this.allowedFormats = allowed_output_formats;
        this.message = message;
        this.serverTimezone = server_timezone;
        this.serverTime = server_now_playing;
    }

    /**
     * trial is compared as a boolean and allowedFormats through ArrayList.equals, which checks
     * elements in order; every other field goes through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XtreamAccountInfo)) {
            return false;
        }
        final XtreamAccountInfo xtreamAccountInfo = (XtreamAccountInfo) o;
        if (!Intrinsics.areEqual(this.status, xtreamAccountInfo.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires, xtreamAccountInfo.expires)) {
            return false;
        }
        if (this.trial != xtreamAccountInfo.trial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxConnections, xtreamAccountInfo.maxConnections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeConnections, xtreamAccountInfo.activeConnections)) {
            return false;
        }
        if (!this.allowedFormats.equals(xtreamAccountInfo.allowedFormats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, xtreamAccountInfo.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverTimezone, xtreamAccountInfo.serverTimezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverTime, xtreamAccountInfo.serverTime)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the hash field by field as h*31 + x, in the same order equals uses, with a null field
     * adding 0; trial is folded in through LongHashing.hashBoolean.
     */
    public int hashCode() {
        final boolean hashCode = this.status == null;
        int n = 0;
        int hashCode2;
        if (hashCode) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.status.hashCode();
        }
        final Long expires = this.expires;
        int hashCode3;
        if (expires == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = expires.hashCode();
        }
        // Example: status "a" and a null expires give (97*31 + 0)*31 = 93217 as the running value
        // passed in here.
        final int d = LongHashing.hashBoolean((hashCode2 * 31 + hashCode3) * 31, 31, trial);
        final Integer maxConnections = this.maxConnections;
        int hashCode4;
        if (maxConnections == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = maxConnections.hashCode();
        }
        final Integer activeConnections = this.activeConnections;
        int hashCode5;
        if (activeConnections == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = activeConnections.hashCode();
        }
        final int hashCode6 = this.allowedFormats.hashCode();
        final String message = this.message;
        int hashCode7;
        if (message == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = message.hashCode();
        }
        final String serverTimezone = this.serverTimezone;
        int hashCode8;
        if (serverTimezone == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = serverTimezone.hashCode();
        }
        final Long serverTime = this.serverTime;
        if (serverTime != null) {
            n = serverTime.hashCode();
        }
        // Example: with both connection counts, message, time zone and server time null and an
        // empty allowedFormats (hash 1), this yields 28629151*d + 29791.
        return (((((d + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + n;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("XtreamAccountInfo(status=");
        sb.append(this.status);
        sb.append(", expires=");
        sb.append(this.expires);
        sb.append(", trial=");
        sb.append(this.trial);
        sb.append(", maxConnections=");
        sb.append(this.maxConnections);
        sb.append(", activeConnections=");
        sb.append(this.activeConnections);
        sb.append(", allowedFormats=");
        sb.append(this.allowedFormats);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", serverTimezone=");
        sb.append(this.serverTimezone);
        sb.append(", serverTime=");
        sb.append(this.serverTime);
        sb.append(")");
        return sb.toString();
    }
}
