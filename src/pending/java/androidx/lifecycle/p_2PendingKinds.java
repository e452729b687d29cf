package androidx.lifecycle;

import app.browse.CatalogViewModel;
import app.settings.TvPlayerScreens;
import app.ui6.JsonStrings;
import app.ui7.ComposeScreens;
import app.ui7.IptvScreens;
import app.ui7.PlaybackViewModel;
import app.ui7.PlayerUi;

/**
 * Cases of p_2 kept here as they were, out of the build, while the classes they use (of other parts) are pending:
 * create: case 12, case 13, case 15, case 18, case 19; invokeSuspend: case 2, case 3, case 4, case 9, case 12, case 13, case 15, case 16, case 18, case 19.
 * Each returns to its switch in p_2 as soon as its classes build; their callers are pending too.
 */
final class p_2PendingKinds {

    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.o) {
            case 12:
                return new p_2((PlaybackViewModel) this.p, (MutableState) this.q, continuation, 12);
            case 13:
                return new p_2((MediaType) this.p, (PlaybackViewModel) this.q, continuation, 13);
            case 15:
                return new p_2((PlaybackViewModel) this.p, (MutableIntState) this.q, continuation, 15);
            case 18:
                return new p_2((CatalogViewModel) this.p, (VodCatalog) this.q, continuation, 18);
            case 19:
                return new p_2((CatalogViewModel) this.p, (VodDownload) this.q, continuation, 19);
        }
    }

    public final Object invokeSuspend(Object obj) {
            switch (this.o) {
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    ArrayList stations = StationCatalog.collectStations((StationCatalog) this.p);
                    String stationId = (String) obj3;
                    int size = stations.size();
                    int index = 0;
                    // Linear scan that returns the first station whose id equals the given one, or
                    // null when none does.
                    while (index < size) {
                        Object next = stations.get(index);
                        index++;
                        if (Intrinsics.areEqual(((Channel) next).id, stationId)) {
                            return next;
                        }
                    }
                    return null;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    SelfUpdater selfUpdater = SelfUpdater.INSTANCE;
                    Context context2 = (Context) this.p;
                    Intrinsics.checkNotNull(context2);
                    SelfUpdater.installApk(context2, (Ready) obj3);
                    return unit;
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    AccountRepository accountRepository = (AccountRepository) this.p;
                    // The directory is created first because the temporary file is written inside
                    // it.
                    accountRepository.dir.mkdirs();
                    File file = new File(accountRepository.dir, "session.json");
                    File file2 = new File(accountRepository.dir, "session.json.tmp");
                    Json jsonEncoder = accountRepository.json;
                    BellebexSession session = (BellebexSession) obj3;
                    jsonEncoder.getClass();
                    FileIo.writeText(file2, jsonEncoder.encodeToString((KSerializer) BellebexSession.Companion.serializer(), session));
                    // If the first rename fails, the old session.json is deleted and the rename is
                    // tried again. Between those two steps there is no session.json on disk.
                    if (!file2.renameTo(file)) {
                        file.delete();
                        file2.renameTo(file);
                    }
                    return unit;
                }
                case 9: {
                    // Builds the license list. Entries from licenses/extra.json come first, in
                    // file order. Entries from the aboutlibraries raw resource follow, sorted with
                    // NameComparator. Every read or parse failure turns into an empty part rather
                    // than an error.
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.p;
                    ResultKt.throwOnFailure(obj);
                    Context context3 = (Context) obj3;
                    AssetManager assets = context3.getAssets();
                    Object textFilesResult;
                    try {
                        // AssetManager.list is given the folder path without its trailing slash.
                        // The file names it returns are matched below against candidate license
                        // text names.
                        String[] list = assets.list(StringsKt.trimEnd("licenses/text/", '/'));
                        if (list != null) {
                            textFilesResult = ArraysKt.toSet(list);
                        } else {
                            textFilesResult = null;
                        }
                    } catch (Throwable th4) {
                        textFilesResult = ResultKt.createFailure(th4);
                    }
                    // A failed or null listing becomes an empty set. Then only inline texts can be
                    // attached.
                    Set set = (Set) (textFilesResult instanceof Failure ? null : textFilesResult);
                    Set bundledTexts = set == null ? EmptySet.INSTANCE : set;
                    Object extraResult;
                    try {
                        InputStream inputStreamOpen = assets.open("licenses/extra.json");
                        Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            extraResult = androidx.datastore.preferences.protobuf.l1_2.E(bufferedReader);
                        } catch (Throwable readFailure) {
                            CloseableKt.closeFinally(bufferedReader, readFailure);
                            throw readFailure;
                        }
                        bufferedReader.close();
                    } catch (Throwable th5) {
                        extraResult = ResultKt.createFailure(th5);
                    }
                    String str3 = (String) (extraResult instanceof Failure ? null : extraResult);
                    // getIdentifier returns 0 when no raw resource has that name, and the whole
                    // second source is skipped.
                    int identifier = context3.getResources().getIdentifier("aboutlibraries", "raw", context3.getPackageName());
                    String str;
                    if (identifier == 0) {
                        str = null;
                    } else {
                        Object aboutResult;
                        try {
                            InputStream inputStreamOpenRawResource = context3.getResources().openRawResource(identifier);
                            Intrinsics.checkNotNullExpressionValue(inputStreamOpenRawResource, "openRawResource(...)");
                            Charset charset2 = Charsets.UTF_8;
                            InputStreamReader inputStreamReader2 = new InputStreamReader(inputStreamOpenRawResource, charset2);
                            BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                            try {
                                aboutResult = androidx.datastore.preferences.protobuf.l1_2.E(bufferedReader2);
                            } catch (Throwable readFailure) {
                                CloseableKt.closeFinally(bufferedReader2, readFailure);
                                throw readFailure;
                            }
                            bufferedReader2.close();
                        } catch (Throwable th6) {
                            aboutResult = ResultKt.createFailure(th6);
                        }
                        str = (String) (aboutResult instanceof Failure ? null : aboutResult);
                    }
                    List list2 = EmptyList.INSTANCE;
                    List emptyList;
                    if (str3 != null) {
                        Object parsed;
                        try {
                            parsed = JsonElementKt.getJsonObject(JsonStrings.jsonStrings.parseToJsonElement(str3));
                        } catch (Throwable th7) {
                            parsed = ResultKt.createFailure(th7);
                        }
                        JsonObject jsonObject = (JsonObject) (parsed instanceof Failure ? null : parsed);
                        if (jsonObject == null) {
                            emptyList = list2;
                        } else {
                            Object obj4 = jsonObject.get("libraries");
                            JsonArray librariesArray = obj4 instanceof JsonArray ? (JsonArray) obj4 : null;
                            JsonArray jsonArray = librariesArray == null ? new JsonArray(list2) : librariesArray;
                            ArrayList arrayList = new ArrayList();
                            emptyList = arrayList;
                            for (JsonElement jsonElement2 : (List<JsonElement>) jsonArray) {
                                JsonObject jsonObject2 = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
                                LicenseEntry licenseEntry = null;
                                if (jsonObject2 != null) {
                                    String name = JsonStrings.getStringValue(jsonObject2, "name");
                                    if (name != null) {
                                        String version = JsonStrings.getStringValue(jsonObject2, "version");
                                        String versionOrEmpty = version == null ? "" : version;
                                        String license = JsonStrings.getStringValue(jsonObject2, "license");
                                        List licenses = license != null ? android.support.v4.media.session.b_2.J(license) : list2;
                                        String copyright = JsonStrings.getStringValue(jsonObject2, "copyright");
                                        String copyrightOrEmpty = copyright == null ? "" : copyright;
                                        String website = JsonStrings.getStringValue(jsonObject2, "website");
                                        String websiteOrEmpty = website == null ? "" : website;
                                        Object textsValue = jsonObject2.get("texts");
                                        JsonArray textsArray = textsValue instanceof JsonArray ? (JsonArray) textsValue : null;
                                        if (textsArray == null) {
                                            textsArray = new JsonArray(list2);
                                        }
                                        ArrayList textNames = new ArrayList();
                                        // Only non-null primitive entries of texts are kept, and
                                        // each is used as an asset name exactly as written.
                                        for (JsonElement textElement : (List<JsonElement>) textsArray) {
                                            JsonPrimitive jsonPrimitive = textElement instanceof JsonPrimitive ? (JsonPrimitive) textElement : null;
                                            String textName;
                                            if (jsonPrimitive != null) {
                                                textName = jsonPrimitive instanceof JsonNull ? null : jsonPrimitive.getContent();
                                            } else {
                                                textName = null;
                                            }
                                            if (textName != null) {
                                                textNames.add(textName);
                                            }
                                        }
                                        ArrayList textAssets = new ArrayList(IterablesKt.collectionSizeOrDefault(textNames, 10));
                                        int size = textNames.size();
                                        int index = 0;
                                        while (index < size) {
                                            Object textName = textNames.get(index);
                                            index++;
                                            textAssets.add(new Asset((String) textName));
                                        }
                                        licenseEntry = new LicenseEntry(name, versionOrEmpty, licenses, copyrightOrEmpty, websiteOrEmpty, textAssets);
                                    }
                                }
                                if (licenseEntry != null) {
                                    arrayList.add(licenseEntry);
                                }
                            }
                        }
                    } else {
                        emptyList = null;
                    }
                    if (emptyList == null) {
                        emptyList = list2;
                    }
                    List sortedWith;
                    if (str != null) {
                        Object parsed2;
                        try {
                            parsed2 = JsonElementKt.getJsonObject(JsonStrings.jsonStrings.parseToJsonElement(str));
                        } catch (Throwable th8) {
                            parsed2 = ResultKt.createFailure(th8);
                        }
                        JsonObject jsonObject3 = (JsonObject) (parsed2 instanceof Failure ? null : parsed2);
                        if (jsonObject3 == null) {
                            sortedWith = list2;
                        } else {
                            Object obj5 = jsonObject3.get("licenses");
                            JsonObject licensesObject = obj5 instanceof JsonObject ? (JsonObject) obj5 : null;
                            if (licensesObject == null) {
                                licensesObject = new JsonObject(EmptyMap.INSTANCE);
                            }
                            Object obj7 = jsonObject3.get("libraries");
                            JsonArray librariesArray2 = obj7 instanceof JsonArray ? (JsonArray) obj7 : null;
                            JsonArray jsonArray2 = librariesArray2 == null ? new JsonArray(list2) : librariesArray2;
                            ArrayList arrayList2 = new ArrayList();
                            for (JsonElement jsonElement4 : (List<JsonElement>) jsonArray2) {
                                JsonObject jsonObject5 = jsonElement4 instanceof JsonObject ? (JsonObject) jsonElement4 : null;
                                LicenseEntry licenseEntry2;
                                if (jsonObject5 == null) {
                                    licenseEntry2 = null;
                                } else {
                                    Object obj8 = jsonObject5.get("licenses");
                                    JsonArray jsonArray3 = obj8 instanceof JsonArray ? (JsonArray) obj8 : null;
                                    if (jsonArray3 == null) {
                                        jsonArray3 = new JsonArray(list2);
                                    }
                                    ArrayList arrayList3 = new ArrayList();
                                    for (JsonElement jsonElement5 : (List<JsonElement>) jsonArray3) {
                                        JsonPrimitive jsonPrimitive2 = jsonElement5 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement5 : null;
                                        String content;
                                        if (jsonPrimitive2 != null) {
                                            content = jsonPrimitive2 instanceof JsonNull ? null : jsonPrimitive2.getContent();
                                        } else {
                                            content = null;
                                        }
                                        if (content != null) {
                                            arrayList3.add(content);
                                        }
                                    }
                                    ArrayList arrayList4 = new ArrayList(IterablesKt.collectionSizeOrDefault(arrayList3, 10));
                                    int size2 = arrayList3.size();
                                    int index2 = 0;
                                    while (index2 < size2) {
                                        Object item = arrayList3.get(index2);
                                        index2++;
                                        String str4 = (String) item;
                                        // Display names come from the top-level licenses map,
                                        // keyed by the id in the library. An id that is not in the
                                        // map, or has no name, is shown as the id itself.
                                        Object obj9 = licensesObject.get(str4);
                                        JsonObject jsonObject6 = obj9 instanceof JsonObject ? (JsonObject) obj9 : null;
                                        String stringValue;
                                        if (jsonObject6 == null || (stringValue = JsonStrings.getStringValue(jsonObject6, "name")) == null) {
                                            stringValue = str4;
                                        }
                                        arrayList4.add(stringValue);
                                    }
                                    ArrayList arrayList5 = new ArrayList();
                                    int size3 = arrayList3.size();
                                    int index3 = 0;
                                    while (index3 < size3) {
                                        Object item = arrayList3.get(index3);
                                        index3++;
                                        String str5 = (String) item;
                                        Object obj10 = licensesObject.get(str5);
                                        JsonObject jsonObject7 = obj10 instanceof JsonObject ? (JsonObject) obj10 : null;
                                        String stringValue2;
                                        // Blank content counts as missing, so the lookup falls
                                        // through to the bundled text files.
                                        if (jsonObject7 == null || (stringValue2 = JsonStrings.getStringValue(jsonObject7, "content")) == null
                                                || StringsKt.isBlank(stringValue2)) {
                                            stringValue2 = null;
                                        }
                                        Object obj12 = licensesObject.get(str5);
                                        JsonObject jsonObject8 = obj12 instanceof JsonObject ? (JsonObject) obj12 : null;
                                        String stringValue3;
                                        if (jsonObject8 == null || (stringValue3 = JsonStrings.getStringValue(jsonObject8, "spdxId")) == null) {
                                            stringValue3 = str5;
                                        }
                                        Object obj13 = licensesObject.get(str5);
                                        JsonObject jsonObject9 = obj13 instanceof JsonObject ? (JsonObject) obj13 : null;
                                        String stringValue4;
                                        String trimmedName;
                                        String strConcat;
                                        // Fallback asset name built from the license name:
                                        // trimmed, each run of whitespace replaced by one dash,
                                        // then .txt. "Apache License 2.0" becomes
                                        // "Apache-License-2.0.txt".
                                        if (jsonObject9 != null && (stringValue4 = JsonStrings.getStringValue(jsonObject9, "name")) != null
                                                && (trimmedName = StringsKt.trim(stringValue4).toString()) != null) {
                                            Pattern whitespace = Pattern.compile("\\s+");
                                            Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
                                            String dashed = whitespace.matcher(trimmedName).replaceAll("-");
                                            Intrinsics.checkNotNullExpressionValue(dashed, "replaceAll(...)");
                                            strConcat = dashed.concat(".txt");
                                        } else {
                                            strConcat = null;
                                        }
                                        Object inline;
                                        if (stringValue2 != null) {
                                            inline = new Inline(stringValue2);
                                        } else if (bundledTexts.contains(stringValue3 + ".txt")) {
                                            inline = new Asset(LongHashing.concat(stringValue3, ".txt"));
                                        } else if (bundledTexts.contains(str5 + ".txt")) {
                                            inline = new Asset(LongHashing.concat(str5, ".txt"));
                                        } else if (strConcat != null && bundledTexts.contains(strConcat)) {
                                            inline = new Asset(strConcat);
                                        } else {
                                            inline = null;
                                        }
                                        if (inline != null) {
                                            arrayList5.add(inline);
                                        }
                                    }
                                    List list3 = CollectionsKt.toList(arrayList5);
                                    Object obj14 = jsonObject5.get("developers");
                                    JsonArray jsonArray4 = obj14 instanceof JsonArray ? (JsonArray) obj14 : null;
                                    if (jsonArray4 == null) {
                                        jsonArray4 = new JsonArray(list2);
                                    }
                                    ArrayList arrayList6 = new ArrayList();
                                    List developers = arrayList6;
                                    for (JsonElement jsonElement6 : (List<JsonElement>) jsonArray4) {
                                        JsonObject jsonObject10 = jsonElement6 instanceof JsonObject ? (JsonObject) jsonElement6 : null;
                                        String stringValue5 = jsonObject10 != null ? JsonStrings.getStringValue(jsonObject10, "name") : null;
                                        if (stringValue5 != null) {
                                            arrayList6.add(stringValue5);
                                        }
                                    }
                                    Object obj15 = jsonObject5.get("organization");
                                    JsonObject jsonObject11 = obj15 instanceof JsonObject ? (JsonObject) obj15 : null;
                                    String stringValue6 = jsonObject11 != null ? JsonStrings.getStringValue(jsonObject11, "name") : null;
                                    String stringValue7 = JsonStrings.getStringValue(jsonObject5, "name");
                                    // A blank library name falls back to uniqueId, and then to "".
                                    if (stringValue7 != null && StringsKt.isBlank(stringValue7)) {
                                        stringValue7 = null;
                                    }
                                    if (stringValue7 == null) {
                                        stringValue7 = JsonStrings.getStringValue(jsonObject5, "uniqueId");
                                        if (stringValue7 == null) {
                                            stringValue7 = "";
                                        }
                                    }
                                    String stringValue8 = JsonStrings.getStringValue(jsonObject5, "artifactVersion");
                                    String artifactVersion = stringValue8 == null ? "" : stringValue8;
                                    // An organization name replaces the developer list entirely.
                                    // Otherwise the developer names are joined with ", ", so two
                                    // developers A and B give "A, B".
                                    if (stringValue6 != null) {
                                        developers = android.support.v4.media.session.b_2.J(stringValue6);
                                    }
                                    String copyright2 = CollectionsKt.joinToString(developers, ", ", null, null, null, 62);
                                    String website2 = JsonStrings.getStringValue(jsonObject5, "website");
                                    String websiteOrEmpty2 = website2 == null ? "" : website2;
                                    licenseEntry2 = new LicenseEntry(stringValue7, artifactVersion, arrayList4, copyright2, websiteOrEmpty2, list3);
                                }
                                if (licenseEntry2 != null) {
                                    arrayList2.add(licenseEntry2);
                                }
                            }
                            sortedWith = CollectionsKt.sortedWith(arrayList2, new NameComparator());
                        }
                    } else {
                        sortedWith = null;
                    }
                    // Extra entries are never sorted and always come before the sorted entries.
                    return CollectionsKt.plus(emptyList, sortedWith != null ? sortedWith : list2);
                }
                case 12: {
                    PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.p;
                    ResultKt.throwOnFailure(obj);
                    MutableState composeState = (MutableState) obj3;
                    float f = ComposeScreens.contentMaxHeightDp;
                    String str6 = (String) composeState.getValue();
                    // The place is switched to TV before the search text is set. A place of RADIO
                    // is also left unchanged.
                    if (str6 != null) {
                        DefaultFlowHolder.defaultFlow.setValue(null);
                        MainMenuItem place = playbackViewModel.getPlace();
                        MainMenuItem tv = MainMenuItem.TV;
                        if (place != tv && playbackViewModel.getPlace() != MainMenuItem.RADIO) {
                            playbackViewModel.selectPlace(tv);
                        }
                        playbackViewModel.setSearchText(str6);
                    }
                    return unit;
                }
                case 13: {
                    PlaybackViewModel playbackViewModel2 = (PlaybackViewModel) obj3;
                    ResultKt.throwOnFailure(obj);
                    MediaType mediaType = (MediaType) this.p;
                    // Any type other than TV closes the menu and leaves fullscreen. Any type other
                    // than RADIO clears loading. So TV keeps the menu and RADIO keeps loading.
                    if (mediaType != MediaType.TV) {
                        playbackViewModel2.setMenuOpen(false);
                        playbackViewModel2.fullscreenState.setValue(Boolean.FALSE);
                    }
                    if (mediaType != MediaType.RADIO) {
                        playbackViewModel2.setLoading(false);
                    }
                    return unit;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    MutableIntState playbackCounter = (MutableIntState) obj3;
                    float f2 = PlayerUi.DefaultSpacing;
                    // Only a positive counter resets the refresh. A missing player or tracker is
                    // skipped.
                    if (playbackCounter.getIntValue() > 0) {
                        CatalogViewModel catalogViewModel = ((PlaybackViewModel) this.p).player;
                        if (catalogViewModel != null) {
                            PlaybackTracker tracker = catalogViewModel.itemCache;
                            if (tracker != null) {
                                tracker.resetRefresh();
                            }
                        }
                    }
                    return unit;
                }
                case 16:
                    ResultKt.throwOnFailure(obj);
                    TvPlayerScreens.showAndIncrement((MutableState) this.p, (MutableIntState) obj3);
                    return unit;
                case 18:
                    ResultKt.throwOnFailure(obj);
                    return ((CatalogViewModel) this.p).store.isEmptyCatalog((VodCatalog) obj3);
                case 19:
                    ResultKt.throwOnFailure(obj);
                    ((CatalogViewModel) this.p).setProgress((VodDownload) obj3);
                    return unit;
            }
    }
}
