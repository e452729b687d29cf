/*
 * Holds step bodies that switch on this.o. create builds a new p_2 for case 18 from this.p and
 * this.q. invokeSuspend runs four cases: case 2 finds a Channel by id among the stations collected
 * from a StationCatalog, case 3 installs a Ready update through SelfUpdater, case 4 saves a
 * BellebexSession as session.json, and case 18 asks the catalog store whether a VodCatalog is
 * empty. Every invokeSuspend case first calls ResultKt.throwOnFailure, so a failed earlier result
 * is rethrown before any work starts.
 */
package androidx.lifecycle;

import app.browse.CatalogViewModel;
import app.ui6.JsonStrings;
import app.ui7.ComposeScreens;
import app.ui7.IptvScreens;

/**
 * Cases of p_2 kept here as they were, out of the build, while the classes they use (of other parts) are pending:
 * create: case 18; invokeSuspend: case 2, case 3, case 4, case 18.
 * Each returns to its switch in p_2 as soon as its classes build; their callers are pending too.
 */
final class p_2PendingKinds {

    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.o) {
            case 18:
                // Hands the caller's continuation and the case number 18 to the new instance,
                // along with this.p as the view model and this.q as the catalog.
                return new p_2((CatalogViewModel) this.p, (VodCatalog) this.q, continuation, 18);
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
                    // A linear scan that returns the first Channel whose id equals stationId.
                    // Intrinsics.areEqual also treats two nulls as equal, and an empty list or no
                    // match returns null.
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
                    // checkNotNull throws before the install starts when this.p holds no Context.
                    Intrinsics.checkNotNull(context2);
                    SelfUpdater.installApk(context2, (Ready) obj3);
                    return unit;
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    AccountRepository accountRepository = (AccountRepository) this.p;
                    accountRepository.dir.mkdirs();
                    // The JSON goes to session.json.tmp first and is then renamed over
                    // session.json, so a failed write leaves the previous file in place. If the
                    // rename fails, the old file is deleted and the rename is tried once more, and
                    // that second result is not checked.
                    File file = new File(accountRepository.dir, "session.json");
                    File file2 = new File(accountRepository.dir, "session.json.tmp");
                    Json jsonEncoder = accountRepository.json;
                    BellebexSession session = (BellebexSession) obj3;
                    // getClass() makes a null json field fail with NullPointerException before
                    // anything is written.
                    jsonEncoder.getClass();
                    FileIo.writeText(file2, jsonEncoder.encodeToString((KSerializer) BellebexSession.Companion.serializer(), session));
                    if (!file2.renameTo(file)) {
                        file.delete();
                        file2.renameTo(file);
                    }
                    return unit;
                }
                case 18:
                    ResultKt.throwOnFailure(obj);
                    return ((CatalogViewModel) this.p).store.isEmptyCatalog((VodCatalog) obj3);
            }
    }
}
