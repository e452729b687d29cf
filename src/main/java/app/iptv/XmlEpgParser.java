/*
 * Parses an XMLTV guide as a SAX handler, collecting every channel and the programmes of the
 * selected channels, with optional time bounds. startElement opens a channel or programme and
 * starts text capture, and characters appends to one shared buffer. endElement turns the captured
 * text into display names or into language-tagged title, description and category entries, then
 * stores the finished channel or programme. The flags inWindow and channelId mark an open
 * programme and an open channel, and they decide which nested elements are captured.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import app.core.Programme;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class XmlEpgParser extends DefaultHandler {
    /**
     * Maps each title or category to the first equal instance stored, so repeated programmes share
     * one String object.
     */
    public final HashMap<String, String> internedStrings;
    /**
     * Channel ids whose programmes are kept; null keeps all of them. Channels themselves are
     * collected regardless.
     */
    public final Set<String> channelFilter;
    public final SingleGroupTimeline languageSource;
    /**
     * Exclusive upper bound on a programme's start; null disables it.
     */
    public final Long startBefore;
    /**
     * Lower bound compared with a programme's stop; null disables it, and a programme without a
     * stop time always passes it.
     */
    public final Long stopAfter;
    /**
     * Channels keyed by id in first-seen order; a later channel with the same id replaces the
     * value but keeps the original position.
     */
    public final LinkedHashMap<String, XmltvChannel> channels = new LinkedHashMap<>();

    public final ArrayList<String> displayNames = new ArrayList<>();
    /**
     * This list and the next two hold (language, text) pairs for the open programme, where
     * language is the lang attribute or null.
     */
    public final ArrayList<Pair<String, String>> titles = new ArrayList<>();
    public final ArrayList<Pair<String, String>> descriptions = new ArrayList<>();
    public final ArrayList<Pair<String, String>> categories = new ArrayList<>();

    public final HashMap<String, ArrayList<Programme>> programmesByChannel = new HashMap<>();

    public int programCount = 0;

    public final StringBuilder textBuffer = new StringBuilder();
    public String language;
    public String channelId;
    public String iconUrl;
    /**
     * Set between the start and end of a programme that passed the channel and start checks; while
     * it is set, channel start and end tags are ignored.
     */
    public boolean inWindow;
    public String currentChannel;
    public long startTime;
    public boolean capturingText;
    public Long stopTime;

    /**
     * stopAfter comes before startBefore in the parameter list, the reverse of the field order.
     */
    public XmlEpgParser(
            SingleGroupTimeline languageSource,
            Long stopAfter,
            Long startBefore,
            Set<String> channelFilter
    ) {
        super();
        this.languageSource = languageSource;
        this.stopAfter = stopAfter;
        this.startBefore = startBefore;
        this.channelFilter = channelFilter;
        this.internedStrings = new HashMap<>();
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
        Intrinsics.checkNotNullParameter(qName, "qName");
        Intrinsics.checkNotNullParameter(atts, "attrs");
        switch (qName) {
            case "channel":
                // A channel tag inside an accepted programme is ignored, so it cannot reset the
                // state of the open channel.
                if (!inWindow) {
                    this.channelId = atts.getValue("id");
                    this.displayNames.clear();
                    this.iconUrl = null;
                }
                break;

            case "display-name":
                if (channelId == null)
                    return;
                textBuffer.setLength(0);
                capturingText = true;
                language = atts.getValue("lang");
                break;

            case "icon":
                if (channelId != null && !inWindow) {
                    // Only the first icon src of a channel is kept; later icons leave iconUrl
                    // unchanged.
                    this.iconUrl = this.iconUrl != null ? this.iconUrl : atts.getValue("src");
                }
                break;

            case "programme":
                String ch = atts.getValue("channel");
                String startStr = atts.getValue("start");
                Long startMs = startStr != null ? Utils.parseTimestamp(startStr) : null;
                // Accepted only when the programme names a channel, Utils.parseTimestamp gives a
                // non-null start, and the channel passes the filter.
                inWindow = (ch != null && startMs != null && (channelFilter == null || channelFilter.contains(ch)));
                if (inWindow) {
                    currentChannel = ch;
                    startTime = startMs;
                    String stopStr = atts.getValue("stop");
                    // A missing or unparsed stop leaves stopTime null, which becomes 0 in the
                    // stored Programme.
                    stopTime = stopStr != null ? Utils.parseTimestamp(stopStr) : null;
                    // The lists are cleared only for accepted programmes; a rejected programme
                    // never captures text and never reaches pickText.
                    titles.clear();
                    descriptions.clear();
                    categories.clear();
                }
                break;
            case "title":
                // Titles, descriptions and categories are captured only inside an accepted
                // programme; each one restarts the shared buffer and records its lang attribute
                // for flushText.
                if (inWindow) {
                    textBuffer.setLength(0);
                    capturingText = true;
                    language = atts.getValue("lang");
                    break;
                }
                return;

            case "desc":
                if (inWindow) {
                    textBuffer.setLength(0);
                    capturingText = true;
                    language = atts.getValue("lang");
                    break;
                }
                return;

            case "category":
                if (inWindow) {
                    textBuffer.setLength(0);
                    capturingText = true;
                    language = atts.getValue("lang");
                    break;
                }
                return;

        }
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName) {
        Intrinsics.checkNotNullParameter(qName, "qName");
        switch (qName) {
            case "display-name":
                if (capturingText && channelId != null) {
                    CharSequence name = wb.m_2.K0(this.textBuffer);
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        displayNames.add(name.toString());
                    }
                }
                capturingText = false;
                break;
            case "title":
                if (capturingText) {
                    flushText(titles);
                }
                capturingText = false;
                break;
            case "desc":
                if (capturingText) {
                    flushText(descriptions);
                }
                capturingText = false;
                break;
            case "category":
                if (capturingText) {
                    flushText(categories);
                }
                capturingText = false;
                break;
            case "programme":
                if (inWindow) {
                    // inWindow is cleared before any early exit, so a programme without a title
                    // still closes.
                    inWindow = false;
                    String title = pickText(titles);
                    if (title == null) return;

                    long start = startTime;
                    // Example: with startBefore 1000 and stopAfter 500, start 400 with stop 500 is
                    // dropped and start 400 with stop 600 is kept. Start 1000 is dropped, and
                    // start 400 with no stop is kept with stop 0.
                    long stop = stopTime != null ? stopTime.longValue() : 0L;

                    // skip programmes starting at or after the upper bound
                    if (startBefore != null && start >= startBefore.longValue()) {
                        break;
                    }
                    // skip programmes ending at or before the lower bound
                    if (stopAfter != null && stopTime != null && stop <= stopAfter.longValue()) {
                        break;
                    }

                    programCount++;

                    String ch = currentChannel;
                    ArrayList<Programme> list = programmesByChannel.get(ch);
                    if (list == null) {
                        list = new ArrayList<>();
                        programmesByChannel.put(ch, list);
                    }

                    // reuse an equal string already seen
                    String cachedTitle = internedStrings.get(title);
                    if (cachedTitle == null) {
                        internedStrings.put(title, title);
                    } else {
                        title = cachedTitle;
                    }

                    String category = pickText(categories);
                    if (category != null) {
                        String cachedCategory = internedStrings.get(category);
                        if (cachedCategory == null) {
                            internedStrings.put(category, category);
                        } else {
                            category = cachedCategory;
                        }
                    }

                    String description = pickText(descriptions);

                    list.add(new Programme(title, start, stop, category, description));
                }
                break;

            case "channel":
                if (!inWindow) {
                    String id = channelId;
                    if (id != null) {
                        // The channel is stored under its id with the first icon and the names
                        // gathered so far, and a channel without an id is dropped. channelId is
                        // reset either way, so display-name and icon tags outside a channel are
                        // ignored.
                        List<String> toList = za.l_2.F0(displayNames);
                        XmltvChannel it = new XmltvChannel(id, iconUrl, toList);
                        channels.put(id, it);
                    }

                    this.channelId = null;
                    break;
                } else {
                    return;
                }
        }
    }

    public final void flushText(ArrayList<Pair<String, String>> target) {
        // A result from wb.m_2.K0 that is empty adds nothing; otherwise the pair carries the lang
        // attribute of the matching start tag, or null.
        String text = wb.m_2.K0(this.textBuffer).toString();
        if (text.length() > 0) {
            String key = language;
            target.add(new Pair<>(key, text));
        }
    }

    // Prefers an entry in one of the preferred languages, then one without a language, then the first one.
    public final String pickText(ArrayList<Pair<String, String>> entries) {
        if (entries.isEmpty()) return null;
        // Languages form the outer loop, so the order of preferred languages beats the order of
        // entries. Example: with languages ["es"] and entries ("EN","News"), ("ES","Noticias"),
        // the case-insensitive match returns "Noticias".
        Iterator it = this.languageSource.languages.iterator();
        while (it.hasNext()) {
            String lang = (String) it.next();
            Iterator<Pair<String, String>> entryIterator = entries.iterator();
            Object obj;
            while (true) {
                if (!entryIterator.hasNext()) {
                    obj = null;
                    break;
                }
                Object element = entryIterator.next();
                String key = (String) ((Pair) element).getFirst();
                if (key != null && (key.equalsIgnoreCase(lang) || wb.t_2.e0(key, lang + "-", true))) {
                    obj = element;
                    break;
                }
            }
            Pair pair = (Pair) obj;
            if (pair != null) {
                return (String) pair.getSecond();
            }
        }

        // With no language match, entries ("en","News"), (null,"Noticias") give "Noticias".
        Iterator<Pair<String, String>> fallbackIterator = entries.iterator();
        Pair<String, String> untagged = null;
        while (fallbackIterator.hasNext()) {
            Pair<String, String> entry = fallbackIterator.next();
            if (entry.getFirst() == null) {
                untagged = entry;
                break;
            }
        }

        Object result = untagged != null ? untagged : za.l_2.l0(entries);

        return (String) ((Pair) result).getSecond();
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        if (capturingText) {
            this.textBuffer.append(ch, start, length);
        }
    }

    @Override
    public void error(SAXParseException e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

}
