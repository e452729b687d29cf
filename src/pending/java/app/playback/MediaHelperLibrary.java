// Library copy (stays out of the build): the R8-merged part of app.playback.MediaHelper that is library code
// (profileinstaller diagnostics, media3 codec adapter factory, Compose snapshot helpers, font-scale lookup,
// session and cipher defaults) kept verbatim. The real libraries are built; MediaHelper keeps the app members.
// buildMediaSource/buildItem/paginate are second copies of tv.ixdelio.app.playback.PlaybackService's
// buildMediaSource/buildItem/takeLimited, getStringValue of app.ui6.JsonStrings: those copies are built.
package app.playback;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import assertions.Checks;

import codec.CodecCallbacks;
import codec.CodecInfo;
import codec.Encoder;
import codec.EncoderFactory;
import codec.EncoderImpl;

import app.defaults.CollectionsKt;

import common.CacheKeyFactory;
import common.ContentType;
import common.ContentTypes;

import app.update.AppLazyHolders;

import app.core.Channel;

import crypto.CipherBlob;
import crypto.CipherSpec;

import drm.DrmParams;

import errors.ExceptionWrapper;

import failures.WrappedException;

import app.dispatch2.LongHashing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import http.ApkFile;
import okhttp3.MediaType;

import intrinsics.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import load.LoadPolicy;

import mapping.ChannelMapper;

import media.DrmConfiguration;
import media.MediaEntry;
import media.MediaMetadata;
import media.Metadata;
import media.MetadataBuilder;
import media.SourceConfig;
import media.SourceFactory;
import media.Tracks;
import media.TracksHolder;

import network.NetworkDefaults;

import player.PlayerHolder;

import profile.DiagnosticListener;

import providers.SessionFactory;

import kotlin.Result.Failure;
import result.ResultKt;

import session.Session;

import sessions.CipherFilter;
import sessions.DefaultSession;
import sessions.SessionOptions;
import sessions.SessionRequest;

import skin.SkinColors;

import snapshot.MutableSnapshot;
import snapshot.ReadonlySnapshot;
import snapshot.Snapshot;
import snapshot.SnapshotKt;
import snapshot.TransparentSnapshot;

import text.StringUtils;
import text.StringsKt;

import threads.ComposableLambdaFactory;

import urls.HttpUrlBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.crypto.SecretKey;

/**
 * Bundles unrelated interface implementations in one class; the mode field picks behaviour in
 * three methods: 15 silences both profile logging methods, 20 renames toString, and any other
 * value takes the default branches. The cipher, session, encoder and helper methods never read
 * mode.
 */
public class MediaHelperLibrary implements CipherFilter, DiagnosticListener, SessionFactory, EncoderFactory, ExceptionWrapper
{
	public static MediaHelperLibrary instance;
	/**
	 * Fixed at construction; read only by logDiagnostic, onResultReceived and toString.
	 */
	public final int mode;
	
	public MediaHelperLibrary(int _mode)
	{
		mode = _mode;
	}
	
	/**
	 * Always sets mode 4, so instances made this way log diagnostics and print the default
	 * toString; the name is not kept.
	 */
	public MediaHelperLibrary(String name)
	{
		mode = 4;
	}
	
	@Override
	public void logDiagnostic()
	{
		// Mode 15 drops the diagnostic; every other mode logs the same fixed debug line.
		switch (mode)
		{
			case 15:
				break;
			
			default:
			{
				Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
			} break;
		}
	}
	
	@Override
	public void onResultReceived(int resultCode, Object resultData)
	{
		switch (mode)
		{
			case 15:
				break;
			
			default:
			{
				String message = "";
				
				// Maps the result code to its name; codes other than 1 to 8, 10 and 11 (for
				// example 0 or 9) leave the message empty but are still logged at debug level.
				switch (resultCode)
				{
					case 1:
					{
						message = ("RESULT_INSTALL_SUCCESS");
					} break;
					
					case 2:
					{
						message = ("RESULT_ALREADY_INSTALLED");
					} break;
					
					case 3:
					{
						message = ("RESULT_UNSUPPORTED_ART_VERSION");
					} break;
					
					case 4:
					{
						message = ("RESULT_NOT_WRITABLE");
					} break;
					
					case 5:
					{
						message = ("RESULT_DESIRED_FORMAT_UNSUPPORTED");
					} break;
					
					case 6:
					{
						message = ("RESULT_BASELINE_PROFILE_NOT_FOUND");
					} break;
					
					case 7:
					{
						message = ("RESULT_IO_EXCEPTION");
					} break;
					
					case 8:
					{
						message = ("RESULT_PARSE_EXCEPTION");
					} break;
					
					case 10:
					{
						message = ("RESULT_INSTALL_SKIP_FILE_SUCCESS");
					} break;
					
					case 11:
					{
						message = ("RESULT_DELETE_SKIP_FILE_SUCCESS");
					} break;
				}
				
				// Codes 6, 7 and 8 go to Log.e with resultData cast to Throwable, so for them
				// resultData must be a Throwable or null; e.g. code 7 logs RESULT_IO_EXCEPTION
				// with its stack trace, while code 2 logs RESULT_ALREADY_INSTALLED at debug level.
				if (resultCode == 6 || resultCode == 7 || resultCode == 8)
					Log.e("ProfileInstaller", message, (Throwable) resultData);
				else
					Log.d("ProfileInstaller", message);
			} break;
		}
	}
	
	private void reset()
	{
		
	}
	
	private void ignoreResult(int resultCode, Object resultData)
	{
		
	}
	
	@Override
	public boolean accept(CipherSpec decrypted, SecretKey key)
	{
		// Accepts every spec for every key, so nothing is filtered out.
		return true;
	}
	
	@Override
	public CipherBlob transform(CipherBlob encrypted, SecretKey key)
	{
		// Identity transform: the blob comes back unchanged and the key is not used.
		return encrypted;
	}
	
	@Override
	public Session newSession(SessionRequest sessionRequest, SessionOptions options)
	{
		return new DefaultSession(sessionRequest, options);
	}
	
	@Override
	public Session newDefaultSession()
	{
		return new DefaultSession();
	}
	
	public boolean isSupported(CharSequence sequence)
	{
		// Reports every sequence as unsupported.
		return false;
	}
	
	public Signature[] getSignatures(PackageManager _packageManager, String _packageName) throws PackageManager.NameNotFoundException
	{
		// An unknown package name surfaces to the caller as NameNotFoundException.
		return _packageManager.getPackageInfo(_packageName, PackageManager.GET_SIGNATURES).signatures;
	}
	
	public static MediaCodec createCodec(PlayerHolder playerHolder) throws IOException {
		String codecName = ((CodecInfo) playerHolder.params).name;
		
		// The trace section is labelled with the codec name from the holder's CodecInfo params, so
		// each creation shows up separately in a system trace.
		Trace.beginSection("createCodec:" + codecName);
		MediaCodec codec = MediaCodec.createByCodecName(codecName);
		Trace.endSection();
		return codec;
	}
	
	/**
	 * Creates, configures and starts the codec in three trace sections and wraps it with the
	 * holder's callbacks; on an IOException or RuntimeException at any step the codec, if already
	 * created, is released before the same exception is thrown on.
	 */
	@Override
	public Encoder createEncoder(PlayerHolder holder) throws IOException {
		try {
			MediaCodec codec = null;
			Exception error;
			
			try {
				codec = createCodec(holder);
				Trace.beginSection("configureCodec");
				Surface surface = (Surface) holder.surface;
				// Flag 8 is only passed without an output surface on API 35 and above
				int flags = surface == null && ((CodecInfo) holder.params).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? 8 : 0;
				codec.configure((MediaFormat) holder.mediaFormat, surface, (MediaCrypto) holder.crypto, flags);
				Trace.endSection();
				Trace.beginSection("startCodec");
				codec.start();
				Trace.endSection();
				return new EncoderImpl(codec, (CodecCallbacks) holder.callback);
			} catch (IOException ex) {
				error = ex;
			} catch (RuntimeException ex) {
				error = ex;
			}
			
			// codec stays null when createCodec itself failed, so there is nothing to release.
			if (codec != null) {
				codec.release();
			}
			
			throw error;
		} catch (Throwable undeclared) {
			// Every throwable, including the checked IOException, leaves through rethrow unchanged
			// rather than wrapped.
			throw rethrow(undeclared);
		}
	}
	
	public Throwable wrapException(Throwable cause)
	{
		// Avoids double wrapping: an existing WrappedException is returned as is, anything else
		// gets exactly one new wrapper.
		return cause instanceof WrappedException? (WrappedException) cause : new WrappedException(cause);
	}
	
	// isSameHost, extractDetail and toOrigin are the app's own: they stand in MediaHelper (matchesOrigin,
	// extractDetail, originOf).

	// Returns the requested page of the list; a non-positive or maximal page size keeps the whole list
	public static List paginate(List list, int page, int pageSize) {
		Intrinsics.checkNotNullParameter(list, "list");
		// Example: page 2 with pageSize 10 drops 20 items and takes the next 10, i.e. items 20 to
		// 29. The offset is multiplied in long and capped at Integer.MAX_VALUE, so page 300000
		// with pageSize 10000 (3,000,000,000) drops Integer.MAX_VALUE items instead of wrapping to
		// a negative int.
		if (pageSize > 0 && pageSize != Integer.MAX_VALUE) {
			long offset = (long) page * pageSize;
			list = CollectionsKt.take(pageSize, CollectionsKt.drop((int) (offset > 2147483647L ? 2147483647L : offset), list));
		}
		return list;
	}
	
	/**
	 * Piecewise-linear lookup on the absolute value of x through the points (xPoints[i],
	 * yPoints[i]), with the sign of x reapplied, so f(-x) = -f(x). xPoints must be sorted
	 * ascending for binarySearch, yPoints at least as long, and at least one point present.
	 */
	public static final float interpolate(float x, float[] xPoints, float[] yPoints) {
		float absX = Math.abs(x);
		float sign = Math.signum(x);
		int index = Arrays.binarySearch(xPoints, absX);
		// Exact hit: x = -2 with xPoints {1, 2} and yPoints {10, 30} returns -30.
		if (index >= 0) {
			return sign * yPoints[index];
		}
		int insertionPoint = -(index + 1);
		int numPoints = xPoints.length;
		// True when |x| lies below the last point. Below the first point the segment starts at the
		// origin: x = 0.5 gives t = 0.5 between (0,0) and (1,10), so 5. Between points, x = 1.5
		// gives insertion point 1, segment (1,10) to (2,30), t = 0.5, result 20.
		if (insertionPoint - 1 < numPoints - 1) {
			float x1;
			float y1;
			float x2;
			float y2;
			if (insertionPoint - 1 == -1) {
				x1 = 0.0f;
				y1 = 0.0f;
				x2 = xPoints[0];
				y2 = yPoints[0];
			} else {
				int i = insertionPoint - 1;
				x1 = xPoints[i];
				x2 = xPoints[insertionPoint];
				y1 = yPoints[i];
				y2 = yPoints[insertionPoint];
			}
			// Equal x values would divide by zero, so t falls back to 0; t is also clamped to the
			// range 0 to 1.
			float t = x1 == x2 ? 0.0f : (absX - x1) / (x2 - x1);
			return (y1 + (Math.max(0.0f, Math.min(1.0f, t)) * (y2 - y1))) * sign;
		} else {
			// Past the last point the value follows the line through the origin and the last
			// point, using the signed x: x = 4 gives 4 * 30 / 2 = 60; a last x of 0 returns 0
			// instead of dividing by zero.
			float lastX = xPoints[xPoints.length - 1];
			float lastY = yPoints[xPoints.length - 1];
			if (lastX == 0.0f) {
				return 0.0f;
			}
			return x * (lastY / lastX);
		}
	}
	
	public static final String getStringValue(JsonObject obj, String key) {
		Object element = obj.get(key);
		JsonPrimitive primitive = element instanceof JsonPrimitive 
			? (JsonPrimitive) element 
			: null;
		
		// Only a JSON string primitive yields content: a missing key, an object, an array, a
		// number, a boolean or JsonNull all give null, so {"a": 5} returns null where {"a": "5"}
		// returns 5 as a string.
		if (primitive != null) {
			if (!primitive.isString()) {
				primitive = null;
			}

			if (primitive != null) {
				return primitive.getContent();
			}
		}
		
		return null;
	}
	
	// Throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		// The cast to T is erased, so the original throwable, checked or not, is thrown unchanged;
		// the RuntimeException return type lets callers write throw rethrow(e) to end a branch.
		throw (T) e;
	}
	
	public static Snapshot currentSnapshot() {
		return (Snapshot) SnapshotKt.threadSnapshot.get();
	}
	
	/**
	 * Reuses the given snapshot when it is transparent or read-only and its id equals
	 * ComposableLambdaFactory.currentId(), clearing its read observer; otherwise enters a new
	 * nested snapshot with no observer. restoreReadObserver undoes either case, telling them apart
	 * by whether the returned snapshot is the same object as the parent.
	 */
	public static Snapshot makeWritable(Snapshot snapshot1) {
		if (snapshot1 instanceof TransparentSnapshot) {
			TransparentSnapshot snapshot = (TransparentSnapshot) snapshot1;

			if (snapshot.id == ComposableLambdaFactory.currentId()) {
				snapshot.readObserver = null;
				return snapshot1;
			}
		}
		
		if (snapshot1 instanceof ReadonlySnapshot) {
			ReadonlySnapshot snapshot = (ReadonlySnapshot) snapshot1;

			if (snapshot.id == ComposableLambdaFactory.currentId()) {
				snapshot.readObserver = null;
				return snapshot1;
			}
		}
		
		Snapshot result = SnapshotKt.createNested(snapshot1, null, false);
		result.enter();
		return result;
	}
	
	// Runs the block with the given read observer added to the current snapshot
	public static Object observe(Function0 block, Function1 readObserver) {
		// A null observer needs no snapshot work, so the block runs directly.
		if (readObserver == null) {
			return block.invoke();
		}
		
		Snapshot current = (Snapshot) SnapshotKt.threadSnapshot.get();
		
		if (current instanceof TransparentSnapshot) {
			TransparentSnapshot transparent = (TransparentSnapshot) current;
			
			// Same-id transparent snapshot: the new observer is merged with the existing one only
			// for the block, and the finally block puts both previous observers back even if the
			// block throws.
			if (transparent.id == ComposableLambdaFactory.currentId()) {
				Function1 previousRead = transparent.readObserver;
				Function1 previousWrite = transparent.writeObserver;
				
				try {
					((TransparentSnapshot) current).readObserver = SnapshotKt.mergeReadObservers(readObserver, previousRead, true);
					((TransparentSnapshot) current).writeObserver = previousWrite;
					return block.invoke();
				} finally {
					transparent.readObserver = previousRead;
					transparent.writeObserver = previousWrite;
				}
			}
		}
		
		Snapshot nested;
		
		// A non-mutable current snapshot supplies its own nested snapshot; a mutable or absent one
		// gets a new TransparentSnapshot over it.
		if (current != null && !(current instanceof MutableSnapshot)) {
			if (readObserver == null) {
				return block.invoke();
			}
			nested = current.takeNested(readObserver);
		} else {
			nested = new TransparentSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null, readObserver, null, true, false);
		}
		
		Object result;
		
		// Order matters: the previous snapshot is restored first, in the inner finally, and the
		// nested one disposed after, in the outer finally, on normal return and on exceptions
		// alike.
		try {
			Snapshot previous = nested.enter();
			try {
				result = block.invoke();
			} finally {
				Snapshot.restore(previous);
			}
		} finally {
			nested.dispose();
		}
		
		return result;
	}
	
	public static void restoreReadObserver(Snapshot parent, Snapshot nested, Function1 observer) {
		// Same object means makeWritable reused the parent, so only its read observer is put back;
		// a reused snapshot that is neither transparent nor read-only is rejected.
		if (parent == nested) {
			if (parent instanceof TransparentSnapshot) {
				((TransparentSnapshot) parent).readObserver = observer;
			} else {
				if (!(parent instanceof ReadonlySnapshot)) {
					throw new IllegalStateException("Non-transparent snapshot was reused: " + parent);
				}

				((ReadonlySnapshot) parent).readObserver = observer;
			}
		} else {
			// getClass() throws NullPointerException for a null nested snapshot before the parent
			// is restored and the nested one disposed.
			nested.getClass();
			Snapshot.restore(parent);
			nested.dispose();
		}
	}
	
	/**
	 * Builds a playable entry for a channel: its id is the channel id prefixed with emisora:, its
	 * URI is the channel scheme prefix plus the Uri.encode-d id (an id of a b becomes a%20b), and
	 * its metadata comes from ChannelMapper.
	 */
	public static MediaEntry buildMediaSource(Channel channel) {
		Tracks tracks = new Tracks();
		DrmParams drmParams = new DrmParams();
		List streamKeys = Collections.EMPTY_LIST;
		CacheKeyFactory cacheFactory = CacheKeyFactory.DEFAULT;
		LoadPolicy loadPolicy = new LoadPolicy();
		Metadata serverMetadata = Metadata.DEFAULT;
		
		final String channelId = channel.id;
		final String channelName = "emisora:" + channelId;
		channelName.getClass();
		final String sourceUrl = SkinColors.concat("ixdelio://channel/", Uri.encode(channelId));
		
		DrmConfiguration drmConfiguration = null;
		
		final Uri sourceUri;
		
		if (sourceUrl == null)
			sourceUri = null;
		else
			sourceUri = Uri.parse(sourceUrl);
		
		MediaMetadata mediaMetadata = ChannelMapper.toMetadata(channel, null);
		
		// Fails if the DrmParams carries a license URI without a UUID; a DRM configuration is
		// attached below only when a UUID is present.
		Checks.checkArgument(
			((Uri) drmParams.licenseUri == null || (UUID) drmParams.uuid != null));
		
		SourceConfig sourceConfig = null;
		
		// No source configuration is built when the URL came back null, so the entry then has no
		// playable URI.
		if (sourceUri != null)
		{
			// no mime type, ads configuration or custom cache key; duration unset
			sourceConfig = new SourceConfig(sourceUri, null
					, (UUID) drmParams.uuid != null ? new DrmConfiguration(drmParams) : drmConfiguration
					, null
					, streamKeys, null
					, cacheFactory
					, channel
					, -9223372036854775807L);
		}
		
		TracksHolder debugTracks = new TracksHolder(tracks);
		
		return new MediaEntry(channelName, debugTracks, sourceConfig, new SourceFactory(loadPolicy),
				mediaMetadata, serverMetadata);
	}


	/**
	 * Builds a metadata-only entry for a tree node, with no source configuration. The title fills
	 * both title and displayTitle, the subtitle both subtitle and artist, and the artwork URI is
	 * parsed only when present.
	 */
	public static MediaEntry buildItem(TreeNode node) {
		Intrinsics.checkNotNullParameter(node, "<this>");
		Channel channel = node.channel;
		Tracks tracks = new Tracks();
		ContentType emptyTypes = ContentTypes.EMPTY;
		CacheKeyFactory cacheFactory = CacheKeyFactory.DEFAULT;
		List streamKeys = Collections.EMPTY_LIST;
		CacheKeyFactory subtitleFactory = CacheKeyFactory.DEFAULT;
		LoadPolicy loadPolicy = new LoadPolicy();
		Metadata serverMetadata = Metadata.DEFAULT;
		
		String mediaId = node.id;
		// getClass() makes a null node id fail here with NullPointerException.
		mediaId.getClass();
		
		MetadataBuilder builder = new MetadataBuilder();
		builder.displayTitle = builder.title = node.title;
		builder.artist = builder.subtitle = node.subtitle;
		String artwork = node.artworkUri;
		builder.artworkUri = artwork != null ? Uri.parse(artwork) : null;
		// Nodes with a channel are playable, the others are browsable
		builder.isBrowsable = !(channel != null);
		builder.isPlayable = channel != null;
		builder.mediaType = channel != null ? 4 : 31;
		MediaMetadata metadata = new MediaMetadata(builder);
		
		return new MediaEntry(mediaId, new TracksHolder(tracks), null, new SourceFactory(loadPolicy), metadata, serverMetadata);
	}
	
	@Override
	public String toString()
	{
		// Mode 20 reports a fixed name; every other mode uses Object's default.
		switch (mode)
		{
			case 20:
				return "CompositionErrorContext";
			
			default:
				return super.toString();
		}
	}
}
