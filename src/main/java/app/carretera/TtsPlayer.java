/*
 * Speaks text through the platform TextToSpeech engine, using the requested language only when the
 * engine reports it available. onInit records whether the engine started, then speaks every
 * Pair(text, language) waiting in pendingQueue through speak; a failed start discards them
 * instead. speak does nothing while tts is null, and stop clears the queue before halting the
 * engine.
 */
package app.carretera;

import android.content.Context;
import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Habla textos con [TextToSpeech] usando el idioma pedido si está disponible; al iniciarse el
 * motor lee lo que haya en [pendingQueue].
 */
public final class TtsPlayer implements TextToSpeech.OnInitListener {
    public final Context context;
    /**
     * Pairs of text and language waiting for onInit; cleared by stop and by a failed init.
     */
    public final kotlin.collections.ArrayDeque pendingQueue;
    public boolean ready;
    public TextToSpeech tts;
    public int utteranceCounter;

    public TtsPlayer(Context context) {
        this.context = context.getApplicationContext();
        this.pendingQueue = new kotlin.collections.ArrayDeque();
    }

    public final void speak(String text, String language) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            return;
        }
        try {
            // When this check rejects the language, no locale is built, so the engine keeps
            // whatever language it already had.
            String lang = wb.m_2.u0(language) ? null : language;
            Locale locale = lang != null ? Locale.forLanguageTag(lang) : null;
            // isLanguageAvailable returns negative codes for missing or unsupported languages, so
            // only results of zero or more switch the engine's language.
            if (locale != null && textToSpeech.isLanguageAvailable(locale) >= 0) {
                textToSpeech.setLanguage(locale);
            }
            // Queue mode 1 adds to the engine's queue instead of flushing it, and the counter
            // gives each utterance a distinct id such as carretera-0, then carretera-1.
            textToSpeech.speak(text, 1, null, "carretera-" + this.utteranceCounter++);
        } catch (Throwable th) {
            ya.a_2.b(th);
        }
    }

    public final void stop() {
        this.pendingQueue.clear();
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable th) {
            ya.a_2.b(th);
        }
    }

    @Override
    public final void onInit(int status) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            // Status 0 is TextToSpeech.SUCCESS; any other value leaves ready false and empties the
            // queue.
            this.ready = status == 0;
            kotlin.collections.ArrayDeque queue = this.pendingQueue;
            if (!this.ready) {
                queue.clear();
                return;
            }
            // Usage 12 marks the audio as navigation guidance and content type 1 as speech, set
            // before any queued text is spoken.
            textToSpeech.setAudioAttributes(new AudioAttributes.Builder().setUsage(12).setContentType(1).build());
            while (!queue.isEmpty()) {
                kotlin.Pair pair = (kotlin.Pair) queue.removeFirst();
                speak((String) pair.getFirst(), (String) pair.getSecond());
            }
        }
    }
}
