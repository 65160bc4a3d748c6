/*
 * Acts as a single callback object whose behaviour is chosen by an integer kind, so one class can
 * fill many functional roles. Each interface method switches on kind and runs a separate branch:
 * ranking codecs, notifying session or player listeners, mapping media objects, converting text
 * cues to and from Bundles, parsing serialized MAC and AEAD keys, rebuilding media descriptors
 * from Bundles, and loading extractor constructors by reflection. The object holds no state beyond
 * kind, so branches share nothing and can be called in any order. The same kind value selects
 * unrelated branches in different methods.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import adapter.MediaAdapter;

import analytics.ClockTracker;
import analytics.EventListener;

import androidx.datastore.preferences.protobuf.ErrorCause;

import base.Validated;

import builder.CmacKeyTag;
import builder.CmacParamsTag;
import builder.HmacKeyTag;
import builder.KeyBuilder;

import bytes.SecretBytes;

import callback.Listener;

import chunk.Segment;

import codec.CodecInfo;
import codec.Scorer;

import collect.ImmutableSeq;

import com.google.android.gms.internal.auth.Transforms;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import common.ClipBuilder;
import common.EventFlags;
import common.GroupEntry;
import common.MalformedDataException;
import common.PlayerListener;
import common.RequestInfoBuilder;

import data.RawEntry;

import decoder.ImageDecodeException;

import drm.EventAction;
import drm.SessionListener;

import drmdata.DrmInitInfo;

import extractor.ConstructorLoader;
import extractor.StreamExtractor;

import function.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Objects;

import keyapi.Handler;
import keyapi.Provider;

import keyproto.CmacKeyProto;
import keyproto.HmacKeyProto;
import keyproto.PrefixType;
import keyproto.XChaChaKeyProto;

import keyserial.KeyParser;
import keyserial.ParametersParser;
import keyserial.Serialization;
import keyserial.SerializedKey;

import loader.LoaderAnchor;

import mac.CmacParameters;
import mac.CmacSerialization;
import mac.HmacParameters;
import mac.HmacSerialization;

import media.ListenerEvent;
import media.MediaItemSource;

import mediaplayer.BinaryRating;
import mediaplayer.BundleCreator;
import mediaplayer.BundleValue;
import mediaplayer.ClipConfig;
import mediaplayer.ClipSpec;
import mediaplayer.ItemMetadata;
import mediaplayer.LiveSettings;
import mediaplayer.PlayItem;
import mediaplayer.PlaybackFailure;
import mediaplayer.PlayerEvents;
import mediaplayer.Rating;
import mediaplayer.RequestInfo;
import mediaplayer.TrackFormat;
import mediaplayer.TrackFormatBuilder;

import metadata.MetadataList;

import pair.TaggedValue;

import params.HmacParamsBuilder;

import player.PlaybackError;

import render.FocusCheck;

import renderer.RendererState;

import selection.Selection;

import source.PeriodHolder;
import source.ResourceHolder;
import source.TrackGroups;

import support.Helpers;

import text.EmphasisSpan;
import text.RubyTextSpan;
import text.SpanBundler;
import text.TextCue;
import text.UprightSpan;

import ui.Item;

import util.Action;
import util.Disposable;
import util.Mapper;
import util.Platform;
import util.TimeSource;

import video.ColorDetails;

/**
 * Implements many single-method interfaces at once; which interface a caller uses, together with
 * kind, decides the branch that runs.
 */
public final class DispatchAdapter implements KeyParser, ParametersParser, Handler, Provider, Listener, Action, Mapper, Disposable, EventAction, Scorer, ConstructorLoader, FocusCheck, BundleCreator, ListenerEvent, Transformer {
    // Selects which behaviour each method performs.
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Takes the length before the array, the reverse of the order passed to Helpers.decodeBitmap.
     */
    public static Bitmap decodeImage(int inputLength, byte[] data) throws ImageDecodeException {
        try {
            // The helper may decode only the first inputLength bytes, which is why both lengths
            // appear in the error message below.
            return Helpers.decodeBitmap(data, inputLength);
        } catch (MalformedDataException e) {
            // Malformed data keeps its cause and adds both sizes to the message, so a too-short
            // inputLength can be told apart from bad bytes.
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + inputLength + ")", e);
        } catch (IOException e) {
            // Any other I/O failure is wrapped with no extra message, so callers handle a single
            // exception type.
            throw new ImageDecodeException(e);
        }
    }

    @Override
    public final int compare(Object obj) {
        // Higher scores rank a codec higher; names are tested by prefix or exact match, never by
        // capability.
        switch (this.kind) {
            case 12: {
                CodecInfo codecInfo = (CodecInfo) obj;
                String name = codecInfo.name;
                // Names with either listed prefix score 1. Any other name scores 0, except the
                // single listed decoder name on SDK below 26, which scores -1. For example, that
                // decoder scores -1 on SDK 25 and 0 on SDK 26.
                return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : (Platform.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
            }
            default: {
                CodecInfo codecInfo = (CodecInfo) obj;
                // Without the kind 12 rules, only the first prefix earns 1 and no name is ever
                // penalised.
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public void release() {
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 6 to 8 forward one session lifecycle callback each. Any other kind treats obj as a
        // ResourceHolder and releases the resource it holds.
        switch (this.kind) {
            case 6:
                ((SessionListener) obj).onLoaded();
                break;
            case 7:
                ((SessionListener) obj).onRestored();
                break;
            case 8:
                ((SessionListener) obj).onRemoved();
                break;
            default:
                ((ResourceHolder) obj).resource.release();
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts obj to the type it expects, so a mismatched kind and argument fail
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                return new ClockTracker((TimeSource) obj);
            case 1: {
                // Kind 1 and kind 3 do the same thing: an immutable copy of the entry's values.
                RawEntry entry = (RawEntry) obj;
                return ImmutableSeq.copyOf(entry.values);
            }
            case 2: {
                RendererState state = (RendererState) obj;
                // Preparation is called before trackGroups is read, so the groups come from a
                // prepared state.
                state.ensurePrepared();
                TrackGroups trackGroups = state.trackGroups;
                // getClass() on null throws, so this is a non-null check on the track groups
                // before they are mapped.
                trackGroups.getClass();
                // A new instance of kind 6 is passed to Transforms.map together with the groups;
                // as an apply function, kind 6 turns each GroupEntry into its value.
                return ImmutableSeq.fromIterable(Transforms.map(new DispatchAdapter(6), trackGroups.groups));
            }
            case 3:
                return ImmutableSeq.copyOf(((RawEntry) obj).values);
            case 4:
                // Gives the simple class name of the extractor's delegate, not of the extractor
                // itself.
                return ((StreamExtractor) obj).getDelegate().getClass().getSimpleName();
            case 5: {
                TrackGroups trackGroups = ((PeriodHolder) obj).getTrackGroups();
                trackGroups.getClass();
                // Same mapping as kind 2, but the holder is not prepared first.
                return ImmutableSeq.fromIterable(Transforms.map(new DispatchAdapter(6), trackGroups.groups));
            }
            case 6:
                return ((GroupEntry) obj).value;
            case 7:
                return ((Segment) obj).startTime;
            case 8:
                return ((Segment) obj).endTime;
            case 9:
                return (Selection) obj;
            case 10: {
                // Rebuilds a TextCue from a Bundle written by kind 11. A missing key gets a
                // default, so partial bundles still produce a cue.
                Bundle bundle = (Bundle) obj;
                CharSequence text = bundle.getCharSequence(TextCue.KEY_TEXT);
                if (text != null) {
                    // Custom spans are kept apart from the text because the CharSequence stored in
                    // the Bundle does not carry these span types; kind 11 writes this list.
                    ArrayList<Bundle> spanBundles = bundle.getParcelableArrayList(TextCue.KEY_CUSTOM_SPANS);
                    if (spanBundles != null) {
                        SpannableString spannable = SpannableString.valueOf(text);
                        text = spannable;
                        for (Bundle spanBundle : spanBundles) {
                            int start = spanBundle.getInt(SpanBundler.KEY_START);
                            int end = spanBundle.getInt(SpanBundler.KEY_END);
                            int flags = spanBundle.getInt(SpanBundler.KEY_FLAGS);
                            // A missing type reads as -1. Only 1 (ruby), 2 (emphasis) and 3
                            // (upright) are restored, and any other value is skipped silently.
                            int type = spanBundle.getInt(SpanBundler.KEY_TYPE, -1);
                            Bundle params = spanBundle.getBundle(SpanBundler.KEY_PARAMS);
                            if (type != 1) {
                                if (type != 2) {
                                    if (type == 3) {
                                        spannable.setSpan(new UprightSpan(), start, end, flags);
                                    }
                                } else {
                                    // Ruby and emphasis spans require a params bundle; this call
                                    // throws if it is missing, while upright spans need none.
                                    params.getClass();
                                    spannable.setSpan(new EmphasisSpan(params.getInt(EmphasisSpan.KEY_MARK_SHAPE), params.getInt(EmphasisSpan.KEY_MARK_FILL), params.getInt(EmphasisSpan.KEY_POSITION)), start, end, flags);
                                }
                            } else {
                                params.getClass();
                                // Ruby text is required. requireNonNull throws if the params
                                // bundle has no string under the text key.
                                spannable.setSpan(new RubyTextSpan(Objects.requireNonNull(params.getString(RubyTextSpan.KEY_TEXT)), params.getInt(RubyTextSpan.KEY_POSITION)), start, end, flags);
                            }
                        }
                    }
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(TextCue.KEY_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT);
                // A Bitmap stored as a Parcelable wins; otherwise PNG bytes, as written by kind
                // 11, are decoded. With neither present the cue has no bitmap.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(TextCue.KEY_BITMAP_PARCELABLE);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(TextCue.KEY_BITMAP_BYTES);
                    bitmap = byteArray != null ? BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length) : null;
                }
                String lineKey = TextCue.KEY_LINE;
                float line;
                int lineType;
                // Line and line type are read only as a pair. If either key is missing both fall
                // back, line to -Float.MAX_VALUE and type to Integer.MIN_VALUE, so a line is never
                // given a default type.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = TextCue.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        line = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                    } else {
                        line = -3.4028235E38f;
                        lineType = Integer.MIN_VALUE;
                    }
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                String lineAnchorKey = TextCue.KEY_LINE_ANCHOR;
                // Each lone optional int falls back to Integer.MIN_VALUE and each lone float to
                // -Float.MAX_VALUE, the same fallbacks used for the paired fields.
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                String positionKey = TextCue.KEY_POSITION;
                float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38f;
                String positionAnchorKey = TextCue.KEY_POSITION_ANCHOR;
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                String textSizeKey = TextCue.KEY_TEXT_SIZE;
                float textSize;
                int textSizeType;
                // Text size and its type follow the same both-or-neither rule as line and line
                // type.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = TextCue.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        textSize = bundle.getFloat(textSizeKey);
                        textSizeType = bundle.getInt(textSizeTypeKey);
                    } else {
                        textSize = -3.4028235E38f;
                        textSizeType = Integer.MIN_VALUE;
                    }
                } else {
                    textSize = -3.4028235E38f;
                    textSizeType = Integer.MIN_VALUE;
                }
                String sizeKey = TextCue.KEY_SIZE;
                float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
                String bitmapHeightKey = TextCue.KEY_BITMAP_HEIGHT;
                float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38f;
                String windowColorKey = TextCue.KEY_WINDOW_COLOR;
                int windowColor;
                boolean hasWindowColor;
                // A missing window colour falls back to black, and hasWindowColor records whether
                // the key was present at all.
                if (bundle.containsKey(windowColorKey)) {
                    windowColor = bundle.getInt(windowColorKey);
                    hasWindowColor = true;
                } else {
                    windowColor = Color.BLACK;
                    hasWindowColor = false;
                }
                // The flag counts only when a colour was stored as well. For example, a flag of
                // true with no colour key still gives false.
                boolean windowColorSet = bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
                String verticalTypeKey = TextCue.KEY_VERTICAL_TYPE;
                int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                String shearDegreesKey = TextCue.KEY_SHEAR_DEGREES;
                // Shear falls back to 0 rather than the float fallback used for the other
                // positions.
                float shearDegrees = bundle.containsKey(shearDegreesKey) ? bundle.getFloat(shearDegreesKey) : 0.0f;
                // The constructor takes textSizeType before textSize, the reverse of the order in
                // which they are read above.
                return new TextCue(text, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
            }
            case 11: {
                // Writes a TextCue into a Bundle that kind 10 can read back; the null check above
                // runs before any field is read.
                TextCue cue = (TextCue) obj;
                cue.getClass();
                Bundle bundle = new Bundle();
                CharSequence text = cue.text;
                if (text != null) {
                    bundle.putCharSequence(TextCue.KEY_TEXT, text);
                    // Only Spanned text can carry custom spans. Plain text is stored as it is,
                    // with no span list.
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        ArrayList<Bundle> spanBundles = new ArrayList<>();
                        RubyTextSpan[] rubySpans = spanned.getSpans(0, spanned.length(), RubyTextSpan.class);
                        for (RubyTextSpan rubySpan : rubySpans) {
                            rubySpan.getClass();
                            Bundle params = new Bundle();
                            params.putString(RubyTextSpan.KEY_TEXT, rubySpan.text);
                            params.putInt(RubyTextSpan.KEY_POSITION, rubySpan.position);
                            // Each span is saved with a type code that kind 10 reads back: 1 for
                            // ruby here, 2 for emphasis and 3 for upright.
                            spanBundles.add(SpanBundler.bundle(spanned, rubySpan, 1, params));
                        }
                        EmphasisSpan[] emphasisSpans = spanned.getSpans(0, spanned.length(), EmphasisSpan.class);
                        for (EmphasisSpan emphasisSpan : emphasisSpans) {
                            emphasisSpan.getClass();
                            Bundle params = new Bundle();
                            params.putInt(EmphasisSpan.KEY_MARK_SHAPE, emphasisSpan.markShape);
                            params.putInt(EmphasisSpan.KEY_MARK_FILL, emphasisSpan.markFill);
                            params.putInt(EmphasisSpan.KEY_POSITION, emphasisSpan.position);
                            spanBundles.add(SpanBundler.bundle(spanned, emphasisSpan, 2, params));
                        }
                        UprightSpan[] uprightSpans = spanned.getSpans(0, spanned.length(), UprightSpan.class);
                        for (UprightSpan uprightSpan : uprightSpans) {
                            // Upright spans have no parameters, so null is passed in place of a
                            // params bundle.
                            spanBundles.add(SpanBundler.bundle(spanned, uprightSpan, 3, null));
                        }
                        // The list is stored only when non-empty; kind 10 treats a missing list as
                        // no spans.
                        if (!spanBundles.isEmpty()) {
                            bundle.putParcelableArrayList(TextCue.KEY_CUSTOM_SPANS, spanBundles);
                        }
                    }
                }
                // Every positional field is written whether set or not, so on a round trip each
                // containsKey test in kind 10 passes and the stored values, fallbacks included,
                // come back as they were.
                bundle.putSerializable(TextCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                bundle.putSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                bundle.putFloat(TextCue.KEY_LINE, cue.line);
                bundle.putInt(TextCue.KEY_LINE_TYPE, cue.lineType);
                bundle.putInt(TextCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                bundle.putFloat(TextCue.KEY_POSITION, cue.position);
                bundle.putInt(TextCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                bundle.putInt(TextCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle.putFloat(TextCue.KEY_TEXT_SIZE, cue.textSize);
                bundle.putFloat(TextCue.KEY_SIZE, cue.size);
                bundle.putFloat(TextCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle.putBoolean(TextCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle.putInt(TextCue.KEY_WINDOW_COLOR, cue.windowColor);
                bundle.putInt(TextCue.KEY_VERTICAL_TYPE, cue.verticalType);
                bundle.putFloat(TextCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                Bitmap bitmap = cue.bitmap;
                // The bitmap is stored as PNG bytes rather than as a Parcelable, so on a round
                // trip kind 10 takes its byte-decoding path. The boolean result of compress is
                // passed to Helpers.check.
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Helpers.check(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(TextCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            }
            case 12: {
                Segment segment = (Segment) obj;
                long startTime = segment.startTime;
                // A start time equal to -9223372036854775807 (one above Long.MIN_VALUE) maps to 0;
                // any other value, negatives included, is returned as it is.
                if (startTime == -9223372036854775807L) {
                    return 0L;
                }
                return startTime;
            }
            case 13:
                return new MediaAdapter((MediaItemSource) obj);
            default:
                // The fallback branch only casts, returning the same object typed as Item.
                return (Item) obj;
        }
    }

    @Override
    public final void consume(Object obj) {
        // Kinds 3 and 4 address PlayerListener, while every other kind addresses PlayerEvents.
        // Both error branches use the same outer codes and differ only in the second ErrorCause
        // argument.
        switch (this.kind) {
            case 3: {
                PlayerListener listener = (PlayerListener) obj;
                ErrorCause cause = new ErrorCause(1, 0);
                listener.onError(new PlaybackError(2, cause, 1003));
                break;
            }
            case 4:
                ((PlayerListener) obj).onSettled();
                break;
            case 21: {
                PlayerEvents events = (PlayerEvents) obj;
                ErrorCause cause = new ErrorCause(1, 1);
                events.onError(new PlaybackFailure(2, cause, 1003));
                break;
            }
            case 22:
                ((PlayerEvents) obj).onStopped();
                break;
            default:
                ((PlayerEvents) obj).onSettled();
                break;
        }
    }

    @Override
    public final boolean isFocused(View view) {
        return view.hasFocus();
    }

    @Override
    public Validated parseKey(Serialization serialization) throws GeneralSecurityException {
        // Each branch checks the type URL, parses the proto with an empty extension registry,
        // accepts only version 0, copies the raw key bytes into SecretBytes, and rebuilds the key
        // with the serialized ID requirement.
        switch (this.kind) {
            case 0: {
                SerializedKey serializedKey = (SerializedKey) serialization;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    // A wrong type URL throws IllegalArgumentException from outside the try, so it
                    // reaches the caller unconverted, unlike the parse failures below.
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() == 0) {
                        PrefixType prefixType = serializedKey.outputPrefixType;
                        // The prefix type is mapped by ordinal: 1 gives PREFIXED, 2 and 4 give
                        // LEGACY_PREFIXED, and 3 gives UNPREFIXED. Any other ordinal throws,
                        // naming the prefix label.
                        int ordinal = prefixType.ordinal();
                        ChaChaVariant variant;
                        if (ordinal == 1) {
                            variant = ChaChaVariant.PREFIXED;
                        } else if (ordinal == 2) {
                            variant = ChaChaVariant.LEGACY_PREFIXED;
                        } else if (ordinal == 3) {
                            variant = ChaChaVariant.UNPREFIXED;
                        } else {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.label());
                            }
                            variant = ChaChaVariant.LEGACY_PREFIXED;
                        }
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        return ChaChaKeys.create(variant, new TaggedValue(17, SecretBytes.copyOf(keyBytes)), serializedKey.idRequirement);
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 5: {
                SerializedKey serializedKey = (SerializedKey) serialization;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    CmacKeyProto keyProto = CmacKeyProto.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() == 0) {
                        // Parameters are built first from the key's byte length and tag size, then
                        // the key builder is given those parameters, the secret and the ID
                        // requirement.
                        KeyBuilder paramsBuilder = new KeyBuilder((CmacParamsTag) null);
                        paramsBuilder.setKeySize(keyProto.getKeyValue().size());
                        paramsBuilder.setTagSize(keyProto.getParams().getTagSize());
                        paramsBuilder.variantOrId = CmacSerialization.toVariant(serializedKey.outputPrefixType);
                        CmacParameters parameters = paramsBuilder.buildCmacParameters();
                        KeyBuilder keyBuilder = new KeyBuilder((CmacKeyTag) null);
                        keyBuilder.parameters = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        keyBuilder.secret = new TaggedValue(17, SecretBytes.copyOf(keyBytes));
                        keyBuilder.variantOrId = serializedKey.idRequirement;
                        return keyBuilder.buildCmacKey();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            default: {
                SerializedKey serializedKey = (SerializedKey) serialization;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto keyProto = HmacKeyProto.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() == 0) {
                        // Like CMAC, but the hash type is also read from the proto params and
                        // converted before the parameters are built.
                        HmacParamsBuilder paramsBuilder = new HmacParamsBuilder(14);
                        paramsBuilder.keySize = keyProto.getKeyValue().size();
                        paramsBuilder.tagSize = keyProto.getParams().getTagSize();
                        paramsBuilder.hashType = HmacSerialization.toHashType(keyProto.getParams().getHash());
                        paramsBuilder.variant = HmacSerialization.toVariant(serializedKey.outputPrefixType);
                        HmacParameters parameters = paramsBuilder.build();
                        KeyBuilder keyBuilder = new KeyBuilder((HmacKeyTag) null);
                        keyBuilder.parameters = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        keyBuilder.secret = new TaggedValue(17, SecretBytes.copyOf(keyBytes));
                        keyBuilder.variantOrId = serializedKey.idRequirement;
                        return keyBuilder.buildHmacKey();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
        }
    }

    @Override
    public void process(Object obj, EventFlags flags) {
        EventListener listener = (EventListener) obj;
    }

    @Override
    public final BundleValue fromBundle(Bundle bundle) {
        // Each branch rebuilds one media value type from a Bundle, using defaults for missing
        // keys.
        switch (this.kind) {
            case 24: {
                TrackFormatBuilder builder = new TrackFormatBuilder();
                if (bundle != null) {
                    // The class loader is set before any Parcelable is read, so metadata and DRM
                    // data can be unparcelled with classes this loader can see.
                    ClassLoader classLoader = LoaderAnchor.class.getClassLoader();
                    bundle.setClassLoader(classLoader);
                }
                String id = bundle.getString(TrackFormat.KEY_ID);
                TrackFormat defaults = TrackFormat.DEFAULT;
                // Missing strings fall back to TrackFormat.DEFAULT's values, and getInt and
                // getLong pass the default field directly.
                if (id == null) {
                    id = defaults.id;
                }
                builder.id = id;
                String label = bundle.getString(TrackFormat.KEY_LABEL);
                if (label == null) {
                    label = defaults.label;
                }
                builder.label = label;
                String language = bundle.getString(TrackFormat.KEY_LANGUAGE);
                if (language == null) {
                    language = defaults.language;
                }
                builder.language = language;
                builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                String codecs = bundle.getString(TrackFormat.KEY_CODECS);
                if (codecs == null) {
                    codecs = defaults.codecs;
                }
                builder.codecs = codecs;
                MetadataList metadata = (MetadataList) bundle.getParcelable(TrackFormat.KEY_METADATA);
                if (metadata == null) {
                    metadata = defaults.metadata;
                }
                builder.metadata = metadata;
                String containerMimeType = bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE);
                if (containerMimeType == null) {
                    containerMimeType = defaults.containerMimeType;
                }
                builder.containerMimeType = containerMimeType;
                String sampleMimeType = bundle.getString(TrackFormat.KEY_SAMPLE_MIME_TYPE);
                if (sampleMimeType == null) {
                    sampleMimeType = defaults.sampleMimeType;
                }
                builder.sampleMimeType = sampleMimeType;
                builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                ArrayList<byte[]> initializationData = new ArrayList<>();
                int index = 0;
                while (true) {
                    // Initialization data is read from keys ending in _0, _1 and so on, with the
                    // index written in base 36, so index 10 gives the suffix _a. Reading stops at
                    // the first missing index: with _0, _1 and _3 present, only two arrays are
                    // read.
                    byte[] byteArray = bundle.getByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        builder.initializationData = initializationData;
                        // DRM init data and projection data have no fallback and stay null when
                        // absent.
                        builder.drmInitData = (DrmInitInfo) bundle.getParcelable(TrackFormat.KEY_DRM_INIT_DATA);
                        builder.subsampleOffsetUs = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                        builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
                        builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
                        builder.frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
                        builder.rotationDegrees = bundle.getInt(TrackFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                        builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                        builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
                        builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
                        Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_INFO);
                        // Colour info is parsed only when its nested bundle exists; otherwise the
                        // builder's own value is left unchanged.
                        if (colorBundle != null) {
                            builder.colorInfo = (ColorDetails) ColorDetails.BUNDLE_CREATOR.fromBundle(colorBundle);
                        }
                        builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                        builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                        builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                        builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                        builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                        builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                        builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                        builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                        builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                        return new TrackFormat(builder);
                    }
                    initializationData.add(byteArray);
                    index++;
                }
            }
            case 25: {
                boolean isBinaryRating;
                // The stored rating type must be 0, and a missing type reads as -1, so both that
                // and any other type fail the requirement.
                if (bundle.getInt(Rating.KEY_TYPE, -1) == 0) {
                    isBinaryRating = true;
                } else {
                    isBinaryRating = false;
                }
                Validated.require(isBinaryRating);
                // An unrated bundle gives the no-argument rating, ignoring any stored value; only
                // a rated one reads the value, which defaults to false.
                if (bundle.getBoolean(BinaryRating.KEY_RATED, false)) {
                    return new BinaryRating(bundle.getBoolean(BinaryRating.KEY_VALUE, false));
                }
                return new BinaryRating();
            }
            case 26: {
                // A missing media ID becomes the empty string; the getClass call then checks only
                // for an explicit null.
                String mediaId = bundle.getString(PlayItem.KEY_MEDIA_ID, "");
                mediaId.getClass();
                Bundle liveBundle = bundle.getBundle(PlayItem.KEY_LIVE_SETTINGS);
                // Each nested part is parsed by its own creator when present, otherwise a shared
                // default constant is used.
                LiveSettings liveSettings = liveBundle == null ? LiveSettings.UNSET : (LiveSettings) LiveSettings.BUNDLE_CREATOR.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(PlayItem.KEY_METADATA);
                ItemMetadata itemMetadata = metadataBundle == null ? ItemMetadata.EMPTY : (ItemMetadata) ItemMetadata.BUNDLE_CREATOR.fromBundle(metadataBundle);
                Bundle clipBundle = bundle.getBundle(PlayItem.KEY_CLIP);
                ClipSpec clipSpec = clipBundle == null ? ClipSpec.UNSET : (ClipSpec) ClipConfig.BUNDLE_CREATOR.fromBundle(clipBundle);
                Bundle requestBundle = bundle.getBundle(PlayItem.KEY_REQUEST);
                RequestInfo requestInfo = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.BUNDLE_CREATOR.fromBundle(requestBundle);
                ClipSpec noClip = null;
                // The clip spec fills both the first clip argument and, through noClip, a null
                // second one.
                return new PlayItem(mediaId, clipSpec, noClip, liveSettings, itemMetadata, requestInfo);
            }
            case 27: {
                ClipBuilder clipBuilder = new ClipBuilder();
                ClipConfig defaults = ClipConfig.DEFAULT;
                long defaultStart = defaults.startPosition;
                long startPosition = bundle.getLong(ClipConfig.KEY_START, defaultStart);
                boolean validStart;
                // The start must be zero or later; a negative stored start fails the requirement.
                if (startPosition >= 0) {
                    validStart = true;
                } else {
                    validStart = false;
                }
                Validated.require(validStart);
                clipBuilder.startPosition = startPosition;
                long defaultEnd = defaults.endPosition;
                long endPosition = bundle.getLong(ClipConfig.KEY_END, defaultEnd);
                boolean validEnd;
                // The end may be Long.MIN_VALUE or any value of zero or more. For example, -5
                // fails, while Long.MIN_VALUE passes.
                if (endPosition != Long.MIN_VALUE && endPosition < 0) {
                    validEnd = false;
                } else {
                    validEnd = true;
                }
                Validated.require(validEnd);
                clipBuilder.endPosition = endPosition;
                boolean relativeToLive = defaults.relativeToLive;
                clipBuilder.relativeToLive = bundle.getBoolean(ClipConfig.KEY_RELATIVE_TO_LIVE, relativeToLive);
                boolean relativeToDefault = defaults.relativeToDefault;
                clipBuilder.relativeToDefault = bundle.getBoolean(ClipConfig.KEY_RELATIVE_TO_DEFAULT, relativeToDefault);
                boolean strict = defaults.strict;
                clipBuilder.strict = bundle.getBoolean(ClipConfig.KEY_STRICT, strict);
                return new ClipSpec(clipBuilder);
            }
            case 28: {
                // Offsets missing from the bundle default to -9223372036854775807, and speeds
                // default to -Float.MAX_VALUE.
                long targetOffset = bundle.getLong(LiveSettings.KEY_TARGET_OFFSET, -9223372036854775807L);
                long minOffset = bundle.getLong(LiveSettings.KEY_MIN_OFFSET, -9223372036854775807L);
                long maxOffset = bundle.getLong(LiveSettings.KEY_MAX_OFFSET, -9223372036854775807L);
                float minSpeed = bundle.getFloat(LiveSettings.KEY_MIN_SPEED, -3.4028235E38f);
                float maxSpeed = bundle.getFloat(LiveSettings.KEY_MAX_SPEED, -3.4028235E38f);
                return new LiveSettings(targetOffset, minOffset, maxOffset, minSpeed, maxSpeed);
            }
            default: {
                RequestInfoBuilder requestBuilder = new RequestInfoBuilder();
                // Each field stays null when its key is missing; no defaults apply here.
                requestBuilder.uri = (Uri) bundle.getParcelable(RequestInfo.KEY_URI);
                requestBuilder.query = bundle.getString(RequestInfo.KEY_QUERY);
                requestBuilder.extras = bundle.getBundle(RequestInfo.KEY_EXTRAS);
                return new RequestInfo(requestBuilder);
            }
        }
    }

    /**
     * Loads extractor classes by name, so a missing class surfaces as ClassNotFoundException
     * instead of a link error.
     */
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 15: {
                // The static availability method is invoked with a null receiver. Anything other
                // than Boolean.TRUE, including null, gives a null constructor.
                if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return null;
                }
                // The constructor taking a single int is chosen; asSubclass throws if the loaded
                // class is not a StreamExtractor.
                return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(Integer.TYPE);
            }
            default: {
                // The default branch does no availability check and looks up the no-argument
                // constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(StreamExtractor.class).getConstructor(new Class[0]);
            }
        }
    }
}
