/*
 * Collects device capability facts (system features, audio effects and output properties,
 * text-to-speech, speech recognition, locale and ICU data, charsets, currencies, system
 * properties, autofill limits and wake lock levels), each through its own public method tagged
 * with @CollectInfo and a numeric id. Collectors return a boxed boolean or number, a string, or a
 * Locale or VersionInfo object. Many return "-" when the API level is too low, a permission or
 * service is missing, or a list comes out empty, so "-" means no answer rather than false. List
 * results become one string, most of them sorted, and all but one are joined with a comma and
 * newline. Every TTS collector reaches its TextToSpeech through the passed Context. Two collectors
 * call others first: amplitude control checks for a vibrator, and secure voice search checks for a
 * hands-free voice search activity.
 */
package com.ixvano.android.ipspeccollector.device;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageDecoder;
import android.hardware.ConsumerIrManager;
import android.icu.util.LocaleData;
import android.icu.util.ULocale;
import android.icu.util.VersionInfo;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.service.autofill.UserData;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.support.v4.content.ContextCompat;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.ixvano.android.ipspeccollector.AppConstants;
import com.ixvano.android.ipspeccollector.TtsProvider;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Every public collector carries a CollectInfo id. Most take a Context, while the charset,
 * currency, locale and system property collectors take no argument.
 */
@TabInfo(category = Category.OTHERS)
public class DeviceFeatureCollector {

    private static final long TIMEOUT_MS = 1000L;
    /**
     * Placed between a locale and its support text in each getTtsFeatures line, giving lines such
     * as "en_US : " followed by a string resource.
     */
    private static final String SEPARATOR = " : ";

    /**
     * Casts the AUDIO_SERVICE lookup to AudioManager. The output-property collectors turn a null
     * result into "-", while the haptic collector calls a static method instead.
     */
    private AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Casts the Context to TtsProvider to reuse the TextToSpeech it holds. A Context that does not
     * implement TtsProvider throws ClassCastException here, so every TTS collector depends on the
     * caller passing such a context.
     */
    private TextToSpeech getTextToSpeech(Context context) {
        return ((TtsProvider) context).getTts();
    }

    /**
     * Builds a new list of candidate MIME types in a fixed order: MediaFormat audio constants,
     * then image types as literals and the HEIC constant, then text and video constants.
     * getSupportedImageMimeTypes filters this list, so its output order follows this one.
     */
    private ArrayList<String> getSupportedAudioMimeTypes() {
        ArrayList<String> audioMimeTypes = new ArrayList<>();

        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_AAC);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_AC3);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_AC4);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_AMR_NB);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_AMR_WB);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_EAC3);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_EAC3_JOC);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_FLAC);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_G711_ALAW);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_G711_MLAW);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_MPEG);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_MSGSM);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_OPUS);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_QCELP);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_RAW);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_SCRAMBLED);
        audioMimeTypes.add(MediaFormat.MIMETYPE_AUDIO_VORBIS);
        audioMimeTypes.add("image/png");
        audioMimeTypes.add("image/jpeg");
        audioMimeTypes.add("image/gif");
        audioMimeTypes.add("image/webp");
        audioMimeTypes.add("image/bmp");
        audioMimeTypes.add("image/x-ico");
        audioMimeTypes.add("image/vnd.wap.wbmp");
        audioMimeTypes.add("image/heif");
        audioMimeTypes.add(MediaFormat.MIMETYPE_IMAGE_ANDROID_HEIC);
        audioMimeTypes.add(MediaFormat.MIMETYPE_TEXT_CEA_608);
        audioMimeTypes.add(MediaFormat.MIMETYPE_TEXT_CEA_708);
        audioMimeTypes.add(MediaFormat.MIMETYPE_TEXT_SUBRIP);
        audioMimeTypes.add(MediaFormat.MIMETYPE_TEXT_VTT);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_AV1);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_AVC);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_H263);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_HEVC);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_MPEG2);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_MPEG4);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_RAW);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_SCRAMBLED);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_VP8);
        audioMimeTypes.add(MediaFormat.MIMETYPE_VIDEO_VP9);

        return audioMimeTypes;
    }

    /**
     * On API 26 and later, reports whether the vibrator supports amplitude control. It first
     * unboxes the result of hasVibrator3, so a device without a vibrator gives "-" rather than
     * false. hasVibrator3 must keep returning a Boolean or this cast fails.
     */
    @CollectInfo(id = 19460, replace = 2)
    public Object hasAmplitudeControl2(Context context) {
        // 振動制御
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return "-";
        if (!(boolean) hasVibrator3(context)) return "-";
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        return vibrator.hasAmplitudeControl();
    }

    /**
     * Delegates to SpeechRecognizer's static availability check with no API guard, so the answer
     * is always a Boolean.
     */
    @CollectInfo(id = 13006, replace = 2)
    public Object isSpeechRecognitionAvailable(Context context) {
        // 音声認識機能
        return SpeechRecognizer.isRecognitionAvailable(context);
    }

    @CollectInfo(id = 13061, replace = 1)
    public Object hasHomeScreenFeature(Context context) {
        // ホーム画面機能
        PackageManager pm = context.getApplicationContext().getPackageManager();

        // A plain feature-flag lookup with no API guard before it, so it never returns "-".
        return pm.hasSystemFeature(PackageManager.FEATURE_HOME_SCREEN);
    }

    @CollectInfo(id = 13030, replace = 2)
    public Object isAcousticEchoCancelerAvailable(Context context) {
        // エコーキャンセラー機能
        return AcousticEchoCanceler.isAvailable();
    }

    @CollectInfo(id = 13032, replace = 2)
    public Object isAutomaticGainControlAvailable(Context context) {
        // ゲインコントロール機能
        return AutomaticGainControl.isAvailable();
    }

    /**
     * The device admin feature is read only on KitKat and later; older releases get "-".
     */
    @CollectInfo(id = 13079, replace = 2)
    public Object hasDeviceAdminFeature(Context context) {
        // 機器管理機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return "-";
        }

        PackageManager pm = context.getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_DEVICE_ADMIN);
    }

    /**
     * Resolves activities for the hands-free voice search action. MATCH_DEFAULT_ONLY keeps only
     * activities that declare the default category, and the result is true when at least one
     * remains.
     */
    @CollectInfo(id = 13039, replace = 2)
    public Object hasVoiceSearchActivity(Context context) {
        // 音声検索画面対応機能（ハンズフリー）
        Context appContext = context.getApplicationContext();
        PackageManager pm = appContext.getPackageManager();

        Intent intent = new Intent("android.speech.action.VOICE_SEARCH_HANDS_FREE");
        List<ResolveInfo> list = pm.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        // A null list and an empty list both mean no handler was found, so both give false.
        if (list == null) return false;
        if (list.size() == 0) return false;

        return true;
    }

    /**
     * On KitKat and later, asks the consumer IR service whether an IR emitter is present.
     */
    @CollectInfo(id = 13077, replace = 2)
    public Object hasIrEmitter2(Context context) {
        // IR機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return "-";
        }

        boolean ret;
        // Any exception from the service lookup or the query, including one from a null manager,
        // becomes "-", so a failure here does not stop the other collectors.
        try {
            ConsumerIrManager manager = (ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);
            ret = manager.hasIrEmitter();
        } catch (Exception e) {
            return "-";
        }

        return ret;
    }

    @CollectInfo(id = 13034, replace = 2)
    public Object isNoiseSuppressorAvailable(Context context) {
        // ノイズサプレッサ機能
        return NoiseSuppressor.isAvailable();
    }

    /**
     * Runs the hands-free voice search query again with EXTRA_SECURE set to true. When
     * hasVoiceSearchActivity returns false, it gives "-" without querying, so this result is a
     * Boolean only on devices that have a hands-free handler.
     */
    @CollectInfo(id = 13040, replace = 2)
    public Object hasSecureVoiceSearch(Context context) {
        // 音声検索画面対応機能(セキュア)
        if (!(boolean) hasVoiceSearchActivity(context)) return "-";

        PackageManager pm = context.getApplicationContext().getPackageManager();
        Intent intent = new Intent(RecognizerIntent.ACTION_VOICE_SEARCH_HANDS_FREE);
        intent.putExtra(RecognizerIntent.EXTRA_SECURE, true);
        List<ResolveInfo> list =
                pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list == null) return false;
        if (list.size() == 0) return false;

        return true;
    }

    /**
     * On Nougat and later, asks PowerManager whether sustained performance mode is supported.
     */
    @CollectInfo(id = 19216, replace = 2)
    public Object isSustainedPerformanceSupported(Context context) {
        // サステインドパフォーマンス機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "-";
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isSustainedPerformanceModeSupported();
    }

    /**
     * Reads hasVibrator from the vibrator service with no guard. hasAmplitudeControl2 unboxes this
     * result directly.
     */
    @CollectInfo(id = 13036, replace = 2)
    public Object hasVibrator3(Context context) {
        // バイブ機能
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        return vibrator.hasVibrator();
    }

    /**
     * The StrongBox keystore feature flag is read only on API 28 and later; before that the answer
     * is "-".
     */
    @CollectInfo(id = 19542, replace = 2)
    public Object hasStrongBoxKeystore(Context context) {
        // ハードウェアベースのキーストレージ
        // Strong HW-based key storage
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        PackageManager pm = context.getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE);
    }

    /**
     * On Lollipop and later, reads the leanback feature flag; earlier releases give "-".
     */
    @CollectInfo(id = 18161, replace = 2)
    public Object hasLeanbackFeature(Context context) {
        // リーンバック機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }

        PackageManager pm = context.getApplicationContext().getPackageManager();
        boolean hasRet = pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK);

        return hasRet;
    }

    /**
     * Uses the same Lollipop guard and feature-flag pattern as the leanback collector, here for
     * live TV.
     */
    @CollectInfo(id = 18171, replace = 2)
    public Object hasLiveTvFeature(Context context) {
        // ライブTV機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }

        PackageManager pm = context.getApplicationContext().getPackageManager();
        boolean hasRet = pm.hasSystemFeature(PackageManager.FEATURE_LIVE_TV);

        return hasRet;
    }

    @CollectInfo(id = 13022, replace = 2)
    public Object hasLiveWallpaperFeature(Context context) {
        // ライブ壁紙機能
        Context appContext = context.getApplicationContext();
        PackageManager pm = appContext.getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER);
    }

    /**
     * On Marshmallow and later, reads the MIDI feature flag.
     */
    @CollectInfo(id = 19069, replace = 2)
    public Object hasMidiFeature(Context context) {
        // MIDI機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return context.getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_MIDI);
    }

    /**
     * Returns AudioManager's string property for the preferred output buffer size in frames. The
     * result is "-" only when the service is missing; the property value itself is passed through
     * unchanged.
     */
    @CollectInfo(id = 13047)
    public Object getOutputFramesPerBuffer(Context context) {
        // 優先オーディオ出力バッファサイズ
        AudioManager manager = getAudioManager(context);
        if (manager == null) return "-";
        else return manager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
    }


    /**
     * Uses the same pattern as the buffer size collector, here for the preferred output sample
     * rate in Hz.
     */
    @CollectInfo(id = 13048)
    public Object getOutputSampleRate(Context context) {
        // 優先オーディオ出力サンプルレート
        AudioManager manager = getAudioManager(context);
        if (manager == null) return "-";
        else return manager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
    }

    /**
     * Printing is checked from API 20 (KITKAT_WATCH) onward; earlier releases give "-".
     */
    @CollectInfo(id = 18111, replace = 2)
    public Object hasPrintFeature(Context context) {
        // プリント機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            return "-";
        }
        PackageManager pm = context.getApplicationContext().getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_PRINTING);
    }

    /**
     * The feature is named by a literal string and queried with no API guard.
     */
    @CollectInfo(id = 19464, replace = 2)
    public Object hasSecondaryDisplayFeature(Context context) {
        // セカンダリディスプレイ機能
        PackageManager pm = context.getPackageManager();

        return pm.hasSystemFeature("android.software.activities_on_secondary_displays");
    }

    /**
     * Returns a Locale object, not a string. On Lollipop and later it comes from the default
     * Voice; before that it comes from getDefaultLanguage.
     */
    @CollectInfo(id = 13064)
    public Object getDefaultVoiceLocale(Context context) {
        // デフォルト音声言語
        Locale locale;
        TextToSpeech tts = getTextToSpeech(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            locale = tts.getDefaultVoice().getLocale();
        } else {
            locale = tts.getDefaultLanguage();
        }
        return locale;
    }

    /**
     * Returns the engine package name as TextToSpeech reports it, with no API guard.
     */
    @CollectInfo(id = 13008)
    public Object getDefaultTtsEngine(Context context) {
        // デフォルト音声合成エンジン
        TextToSpeech tts = getTextToSpeech(context);

        return tts.getDefaultEngine();
    }

    /**
     * Tests every locale known to the runtime against the TTS engine and keeps the three positive
     * answers: language only, language plus country, and language plus country plus variant. Other
     * results, such as missing data or not supported, drop the locale.
     */
    @CollectInfo(id = 13009)
    public Object getAvailableTtsLocales(Context context) {
        // 音声合成対応言語一覧
        TextToSpeech tts = getTextToSpeech(context);
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> ttsLocaleList = new ArrayList<>();

        for (Locale l : locales) {
            int supported = tts.isLanguageAvailable(l);
            if (supported == TextToSpeech.LANG_AVAILABLE
                    || supported == TextToSpeech.LANG_COUNTRY_AVAILABLE
                    || supported == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE) {
                ttsLocaleList.add(l.toString());
            }
        }

        // When no locale passes, "-" is returned before sorting. Sorting uses Locale.toString, so
        // "en_US" comes before "ja_JP".
        if (ttsLocaleList.size() == 0) {
            return "-";
        }
        Collections.sort(ttsLocaleList);

        return TextUtils.join(",\n", ttsLocaleList);
    }

    /**
     * Needs API 28 and the READ_PHONE_STATE permission; without either one it returns "-".
     */
    @CollectInfo(id = 19538, replace = 2)
    public Object isTtySupported(Context context) {
        // TTY/TDD機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // The permission is checked before isTtySupported is called, because that call requires
        // it; the service lookup above does not need it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "-";
        }
        return telecomManager.isTtySupported();
    }

    @CollectInfo(id = 13025, replace = 2)
    public Object hasUsbAccessoryFeature(Context context) {
        // USBアクセサリー機能
        Context appContext = context.getApplicationContext();
        PackageManager pm = appContext.getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_USB_ACCESSORY);
    }

    /**
     * Lists the ISO 4217 code of every currency the runtime knows, sorted so that "EUR" precedes
     * "JPY" and "USD".
     */
    @CollectInfo(id = 13080)
    public Object getAvailableCurrencies() {
        //  Get a set of currencies supported.
        Set<Currency> currencies = Currency.getAvailableCurrencies();
        if (currencies.size() == 0) {
            return "-";
        }

        ArrayList<String> currList = new ArrayList<>();
        for (Currency c : currencies) {
            currList.add(c.getCurrencyCode());
        }
        Collections.sort(currList);

        return TextUtils.join(",\n", currList);
    }

    /**
     * On API 28 and later, answers from the static AccessibilityManager check for the
     * accessibility button.
     */
    @CollectInfo(id = 19540, replace = 2)
    public Object isAccessibilityButtonSupported(Context context) {
        // アクセシビリティボタン機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return AccessibilityManager.isAccessibilityButtonSupported();
    }

    @CollectInfo(id = 13024, replace = 2)
    public Object hasUsbHostFeature(Context context) {
        // USBホスト機能
        Context appContext = context.getApplicationContext();
        PackageManager pm = appContext.getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }

    /**
     * Charset names come from the keys of Charset.availableCharsets.
     */
    @CollectInfo(id = 13002)
    public Object getAvailableCharsets() {
        // Get a set of charsets that the running VM supports.
        Set<String> charsets = null;
        charsets = Charset.availableCharsets().keySet();
        if (charsets.size() == 0) {
            return "-";
        }

        ArrayList<String> charsetList = new ArrayList<>();
        for (String s : charsets) {
            charsetList.add(s);
        }
        // Re-sorting uses natural String order, which is case-sensitive, so names starting with
        // uppercase letters, such as "US-ASCII", land before names starting with a lowercase "x-".
        Collections.sort(charsetList);

        return TextUtils.join(",\n", charsetList);
    }

    @CollectInfo(id = 13059, replace = 1)
    public Object hasAppWidgetsFeature(Context context) {
        // アプリウィジェット機能
        PackageManager pm = context.getApplicationContext().getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS);
    }

    /**
     * The verified boot feature flag is read on Lollipop and later; earlier releases give "-".
     */
    @CollectInfo(id = 18201, replace = 2)
    public Object hasVerifiedBootFeature(Context context) {
        // ブート検証機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        PackageManager pm = context.getApplicationContext().getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_VERIFIED_BOOT);
    }

    /**
     * Lists every runtime locale by its toString form, sorted so that "de_DE" precedes "en_US".
     */
    @CollectInfo(id = 13003)
    public Object getAvailableLocales() {
        //  Get a set of locales supported.
        Locale[] locales = Locale.getAvailableLocales();
        if (locales.length == 0) {
            return "-";
        }

        ArrayList<String> localeList = new ArrayList<>();
        for (Locale l : locales) {
            localeList.add(l.toString());
        }
        Collections.sort(localeList);

        return TextUtils.join(",\n", localeList);
    }

    /**
     * On Marshmallow and later, reads the pro audio feature flag.
     */
    @CollectInfo(id = 19065, replace = 2)
    public Object hasProAudioFeature(Context context) {
        // プロオーディオ機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return context.getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_AUDIO_PRO);
    }

    /**
     * Each property becomes one key=value string, and the strings are sorted by their full text,
     * which puts them in key order.
     */
    @CollectInfo(id = 13004)
    public Object getSystemProperties() {
        //  List of system properties, with line breaks escaped.
        Set<Map.Entry<Object, Object>> systemProperties = System.getProperties().entrySet();
        if (systemProperties.size() == 0) {
            return "-";
        }

        ArrayList<String> systemPropertyList = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : systemProperties) {
            String str = entry.getKey() + "=";
            String value = (String) entry.getValue();
            // Carriage return is replaced before newline, so a CRLF value turns into the four
            // visible characters \r\n. Every property then stays on one line of the ",\n"-joined
            // output; for example, line.separator shows as line.separator=\n.
            value = value.replace("\r", "\\r");
            value = value.replace("\n", "\\n");
            str += value;
            // Trim runs on the whole key=value text, so it removes only leading whitespace of the
            // key and trailing whitespace of the value.
            str = str.trim();
            systemPropertyList.add(str);
        }
        Collections.sort(systemPropertyList);

        return TextUtils.join(",\n", systemPropertyList);
    }

    /**
     * The autofill feature is named by a literal string and checked with no API guard.
     */
    @CollectInfo(id = 19468, replace = 2)
    public Object hasAutofillFeature(Context context) {
        // オートフィル機能
        return context.getPackageManager().hasSystemFeature("android.software.autofill");
    }

    /**
     * Backup is checked from API 20 onward; earlier releases give "-".
     */
    @CollectInfo(id = 18101, replace = 2)
    public Object hasBackupFeature(Context context) {
        //バックアップ機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            return "-";
        }

        PackageManager pm = context.getApplicationContext().getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_BACKUP);
    }

    /**
     * The companion device setup feature is queried by a literal name with no API guard.
     */
    @CollectInfo(id = 19466, replace = 6)
    public Object hasCompanionDeviceFeature(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.companion_device_setup");
    }

    /**
     * On Lollipop and later, reads the connection service feature flag.
     */
    @CollectInfo(id = 18141, replace = 2)
    public Object hasConnectionServiceFeature(Context context) {
        //電話スタック機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }

        PackageManager pm = context.getApplicationContext().getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE);
    }

    @CollectInfo(id = 13063, replace = 1)
    public Object hasInputMethodsFeature(Context context) {
        // 入力メソッド機能
        PackageManager pm = context.getApplicationContext().getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_INPUT_METHODS);
    }

    /**
     * On API 28 and later, asks DevicePolicyManager whether device ID attestation is supported.
     */
    @CollectInfo(id = 19544, replace = 2)
    public Object isDeviceIdAttestationSupported2(Context context) {
        // ID証明付きデバイス識別子
        // Attested Device Identifier
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        DevicePolicyManager devicePolicyManager =
                (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return devicePolicyManager.isDeviceIdAttestationSupported();
    }

    /**
     * On Lollipop and later, reads the gamepad feature flag.
     */
    @CollectInfo(id = 18151, replace = 2)
    public Object hasGamepadFeature(Context context) {
        // ゲームパッド機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        PackageManager pm = context.getApplicationContext().getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_GAMEPAD);
    }

    /**
     * The check uses <= O_MR1, so only API 28 and later return a value. The CLDR VersionInfo is
     * returned in its string form.
     */
    @CollectInfo(id = 19527)
    public Object getCldrVersion(Context context) {
        // Unicode Common Locale Data Repositoryバージョン
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }
        android.icu.util.VersionInfo versionInfo = android.icu.util.LocaleData.getCLDRVersion();

        return versionInfo.toString();
    }

    /**
     * On API 29 and later, answers from AudioManager's static haptic playback check.
     */
    @CollectInfo(id = 20633, replace = 2)
    public Object isHapticPlaybackSupported(Context context) {
        // ハプティック再生機能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        AudioManager audioManager = getAudioManager(context);
        return AudioManager.isHapticPlaybackSupported();
    }

    /**
     * Returns the VersionInfo object itself rather than a string, and only on Nougat and later.
     */
    @CollectInfo(id = 19298)
    public Object getIcuVersion(Context context) {
        // ICUバージョン
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "-";
        }

        return VersionInfo.ICU_VERSION;
    }

    /**
     * On API 29 and later, keeps each candidate that ImageDecoder accepts, in candidate order
     * rather than sorted. Audio, text and video candidates are tested too and kept only if
     * ImageDecoder reports them as supported.
     */
    @CollectInfo(id = 20635)
    public Object getSupportedImageMimeTypes(Context context) {
        // ImageDecoderが対応するMIMEタイプ一覧
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        ArrayList<String> imageMimeType = new ArrayList<>();
        for (String mimeType : getSupportedAudioMimeTypes()) {
            if (ImageDecoder.isMimeTypeSupported(mimeType)) {
                imageMimeType.add(mimeType);
            }
        }
        // When no candidate is accepted, the result is "-" instead of an empty string.
        if (imageMimeType.size() == 0) return "-";
        return TextUtils.join(",\n", imageMimeType);
    }

    /**
     * This and the other UserData collectors below share one shape: an API 28 guard, then a static
     * autofill limit returned as a number.
     */
    @CollectInfo(id = 19532)
    public Object getMaxCategoryCount(Context context) {
        // 最大カテゴリ数
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        return UserData.getMaxCategoryCount();
    }

    @CollectInfo(id = 19533)
    public Object getMaxFieldClassificationIdsSize(Context context) {
        // 最大フィールド分類ID数
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        return UserData.getMaxFieldClassificationIdsSize();
    }

    @CollectInfo(id = 19534)
    public Object getMaxUserDataSize(Context context) {
        // ユーザーデータ最大サイズ（バイト）
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        return UserData.getMaxUserDataSize();
    }

    @CollectInfo(id = 19536)
    public Object getMaxValueLength(Context context) {
        // 値最大長
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        return UserData.getMaxValueLength();
    }

    /**
     * Maps the measurement system of the default locale to a short label. A null result, or any
     * system other than SI, UK or US, gives "-". Because the lookup uses ULocale.getDefault, the
     * answer changes with the device locale.
     */
    @CollectInfo(id = 19528)
    public Object getMeasurementSystem(Context context) {
        // 計測システム
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        LocaleData.MeasurementSystem systemOfMeasurement =
                LocaleData.getMeasurementSystem(ULocale.getDefault());
        if (systemOfMeasurement == null) return "-";
        if (systemOfMeasurement.equals(LocaleData.MeasurementSystem.SI)) {
            return "SI";
        } else if (systemOfMeasurement.equals(LocaleData.MeasurementSystem.UK)) {
            return "UK";
        } else if (systemOfMeasurement.equals(LocaleData.MeasurementSystem.US)) {
            return "US";
        } else {
            return "-";
        }
    }

    @CollectInfo(id = 19535)
    public Object getMinValueLength(Context context) {
        // 値最小長
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        return UserData.getMinValueLength();
    }

    /**
     * Looks up the default locale's paper size and returns its height in millimetres as ICU
     * reports it; a null size gives "-".
     */
    @CollectInfo(id = 19529)
    public Object getPaperHeight(Context context) {
        // 用紙の高さ
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        LocaleData.PaperSize paperSize;
        paperSize = LocaleData.getPaperSize(ULocale.getDefault());
        if (paperSize == null) return "-";
        return paperSize.getHeight();
    }

    /**
     * Looks the paper size up again on its own rather than sharing the height collector's result,
     * and returns the width in millimetres.
     */
    @CollectInfo(id = 19530)
    public Object getPaperWidth(Context context) {
        // 用紙の幅
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        LocaleData.PaperSize paperSize;
        paperSize = LocaleData.getPaperSize(ULocale.getDefault());
        if (paperSize == null) return "-";
        return paperSize.getWidth();
    }

    /**
     * The runtime check backs the TargetApi annotation, so older releases get "-" and never reach
     * getDefaultVoice.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @CollectInfo(id = 18220)
    public Object getDefaultVoiceName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // デフォルト音声名称
            Voice voice = getTextToSpeech(context).getDefaultVoice();

            return voice.getName();
        }

        return "-";
    }

    /**
     * Builds one line per runtime locale, in the form "locale : text". The text is a supported
     * string resource when the engine reports a non-empty feature set for that locale, and a
     * not-supported resource otherwise. The lines are sorted and joined with a plain newline,
     * unlike the comma-separated lists elsewhere.
     */
    @CollectInfo(id = 13041)
    public Object getTtsFeatures(Context context) {
        // 音声合成対応機能一覧
        TextToSpeech tts = getTextToSpeech(context);
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> ttsFeatureList = new ArrayList<>();
        Set<String> features;
        boolean isGetVoices = true;
        Set<Voice> voices = null;

        for (Locale l : locales) {
            String list;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // the voice set is fetched once, retried on later locales if fetching fails
                    if (isGetVoices) {
                        // If getVoices returns null, isGetVoices is already false, so the loop
                        // below throws for this locale and for every later one, and each of them
                        // is listed as not supported.
                        voices = tts.getVoices();
                        isGetVoices = false;
                    }
                    features = null;
                    // The first voice whose Locale equals this locale exactly supplies the
                    // features. A locale that no voice matches keeps features null.
                    for (Voice v : voices) {
                        if (v.getLocale().equals(l)) {
                            features = v.getFeatures();
                            break;
                        }
                    }
                } else {
                    features = tts.getFeatures(l);
                }
            } catch (Exception e) {
                // A failure while fetching voices or features still adds a not-supported line, so
                // each locale appears exactly once in the output.
                list = l.toString() + SEPARATOR + context.getString(
                        AppConstants.NOT_SUPPORTED_STRING_IDS[2]);
                ttsFeatureList.add(list);
                continue;
            }

            // Null and empty feature sets are treated the same way; for example, "en_GB" with no
            // matching voice becomes "en_GB : " followed by the not-supported text.
            if (features == null) {
                list = l.toString() + SEPARATOR + context.getString(
                        AppConstants.NOT_SUPPORTED_STRING_IDS[2]);
            } else if (features.isEmpty()) {
                list = l.toString() + SEPARATOR + context.getString(
                        AppConstants.NOT_SUPPORTED_STRING_IDS[2]);
            } else {
                list = l.toString() + SEPARATOR + context.getString(
                        AppConstants.SUPPORTED_STRING_IDS[1]);
            }

            ttsFeatureList.add(list);
        }

        Collections.sort(ttsFeatureList);

        return TextUtils.join("\n", ttsFeatureList);
    }

    /**
     * On Lollipop and later, collects the name of every voice the engine reports and sorts them;
     * older releases get "-".
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @CollectInfo(id = 18221)
    public Object getVoiceNames(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Set<Voice> voices = getTextToSpeech(context).getVoices();
            ArrayList<String> voiceNameList = new ArrayList<>();

            Iterator<Voice> it = voices.iterator();
            while (it.hasNext()) {
                voiceNameList.add(it.next().getName());
            }
            Collections.sort(voiceNameList);

            return TextUtils.join(",\n", voiceNameList);
        }

        return "-";
    }

    /**
     * On Lollipop and later, tests two wake lock levels and lists the supported ones by constant
     * name. After sorting, PARTIAL_WAKE_LOCK comes before PROXIMITY_SCREEN_OFF_WAKE_LOCK because A
     * precedes R at the second letter.
     */
    @CollectInfo(id = 18211)
    public Object getWakeLockLevels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }

        ArrayList<String> resultList = new ArrayList<>();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm.isWakeLockLevelSupported(PowerManager.PARTIAL_WAKE_LOCK)) {
            resultList.add("PARTIAL_WAKE_LOCK");
        }
        if (pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            resultList.add("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
        }

        // When neither level is supported, the result is "-" rather than an empty string.
        if (resultList.size() == 0) {
            return "-";
        }
        Collections.sort(resultList);
        return TextUtils.join(",\n", resultList);
    }
}
