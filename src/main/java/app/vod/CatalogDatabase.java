/*
 * Queries an SQLite catalog of movie and series titles, their categories, and per-movie and
 * per-episode stream links. The constructor probes the schema once. It records whether the movies
 * and series tables have rows and, for each Credentials kind, whether its table has a category
 * column; those flags then gate category filtering and listing. Listing methods build SQL from the
 * kind's table name, bind user text as arguments, map rows through readTitle or readLinks and
 * close the cursor after the loop. Series navigation goes from seasons to episodes to links, each
 * keyed by series_id.
 */
package app.vod;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.dispatch2.LongHashing;
import app.secure.SecureStringCipher;

public final class CatalogDatabase implements Closeable, CatalogSource2 {
  public final SQLiteDatabase database;

  public final boolean hasMovieTable;

  public final boolean hasSeriesTable;

  /**
   * Maps each Credentials entry to a Boolean, fixed at construction, so a category column added
   * later is not seen until a new instance is built.
   */
  public final LinkedHashMap hasCategory;

  public CatalogDatabase(SQLiteDatabase database) throws IOException {
    this.database = database;
    this.hasMovieTable = hasRows("movies");
    this.hasSeriesTable = hasRows("series");
    java.util.List kinds = Credentials.entries;
    int capacity = za.w_2.y(za.m_2.Z(kinds, 10));
    // Capacity never drops below 16, however short the kinds list is.
    if (capacity < 16)
      capacity = 16;
    LinkedHashMap<Object, Object> categories = new LinkedHashMap<>(capacity);
    for (Object item : kinds) {
      Credentials kind = (Credentials) item;
      boolean found = false;
      try {
        // LIMIT 0 only checks that the table has a category column.
        w7.a_2.h(this.database.rawQuery("SELECT category FROM " + kind.tableName + " LIMIT 0", null), null);
        found = true;
      } catch (SQLiteException e) {}
      categories.put(kind, found);
    }
    this.hasCategory = categories;
  }

  @Override
  public boolean isReady() {
    return this.hasMovieTable;
  }

  @Override
  public boolean isBusy() {
    return this.hasSeriesTable;
  }

  @Override
  public List listForSource(Credentials kind, String query, String category, int limit, int offset) {
    ArrayList<String> clauses = new ArrayList<>();
    ArrayList<String> args = new ArrayList<>();
    // A non-blank query is wrapped in % wildcards and bound as a parameter rather than pasted into
    // the SQL.
    if (!wb.m_2.u0(query)) {
      clauses.add("title LIKE ?");
      args.add("%" + wb.m_2.K0(query).toString() + "%");
    }
    // The category filter is skipped when category is empty or the table lacks a category column,
    // so results then span all categories.
    if (category.length() > 0 && (Boolean) za.w_2.w(kind, this.hasCategory)) {
      clauses.add("category = ?");
      args.add(category);
    }
    StringBuilder stringBuilder = new StringBuilder();
    // This column order must match the indexes readTitle reads, id at 0 through quality at 6.
    stringBuilder.append("SELECT id, title, year, poster, plot, rating, quality FROM ".concat(kind.tableName));
    if (!clauses.isEmpty()) {
      stringBuilder.append(" WHERE ");
      stringBuilder.append(za.l_2.r0(clauses, " AND ", null, null, null, 62));
    }
    // A negative offset becomes 0. Example: query "star", no category and offset 20 give ...WHERE
    // title LIKE ? ORDER BY year DESC, title ASC LIMIT ... OFFSET 20, with the argument "%star%".
    String sql = stringBuilder.append(" ORDER BY year DESC, title ASC LIMIT " + za.x_2.m(limit, 1, 500)
        + " OFFSET " + (offset < 0 ? 0 : offset)).toString();
    String[] selectionArgs = args.toArray(new String[0]);
    Cursor cursor = this.database.rawQuery(sql, selectionArgs);
    ArrayList titles;
    try {
      int count = cursor.getCount();
      titles = new ArrayList<>(count < 0 ? 0 : count);
      while (cursor.moveToNext())
        titles.add(readTitle(cursor, kind == Credentials.SERIES));
    } catch (Throwable e) {
      w7.a_2.h(cursor, e);
      throw e;
    }
    cursor.close();
    return titles;
  }

  @Override
  public VodTitle findTitle(Credentials kind, String id) {
    // The id match and its bound arguments come from SecureStringCipher, and LIMIT 1 keeps at most
    // one row.
    kotlin.Pair where = SecureStringCipher.createWhereClause("id", id);
    String clause = (String) where.getFirst();
    String[] args = (String[]) where.getSecond();
    String sql = "SELECT id, title, year, poster, plot, rating, quality FROM " + kind
      .tableName + " WHERE " + clause + " LIMIT 1";
    Cursor c = this.database.rawQuery(sql, args);
    VodTitle title;
    try {
      int count = c.getCount();
      ArrayList rows = new ArrayList<>(count < 0 ? 0 : count);
      while (c.moveToNext())
        rows.add(readTitle(c, kind == Credentials.SERIES));
      title = (VodTitle) za.l_2.n0(rows);
    } catch (Throwable e) {
      w7.a_2.h(c, e);
      throw e;
    }
    c.close();
    return title;
  }

  @Override
  public List listCatalogs(Credentials kind) {
    // Kinds whose table lacks a category column get za.s_2.k without touching the database.
    if (!(Boolean) za.w_2.w(kind, this.hasCategory))
      return za.s_2.k;
    // Returns only the 12 most populated non-empty categories, largest first.
    String sql = "SELECT category, count(*) AS n FROM " + kind.tableName + " WHERE category IS NOT NULL AND category <> '' GROUP BY category ORDER BY n DESC LIMIT 12";
    Cursor cursor = this.database.rawQuery(sql, null);
    ArrayList categories;
    try {
      int count = cursor.getCount();
      categories = new ArrayList<>(count < 0 ? 0 : count);
      while (cursor.moveToNext())
        categories.add(cursor.getString(0));
    } catch (Throwable e) {
      w7.a_2.h(cursor, e);
      throw e;
    }
    cursor.close();
    // A single category counts as none: if only "Drama" exists, za.s_2.k is returned.
    if (categories.size() <= 1)
      return za.s_2.k;
    return categories;
  }

  @Override
  public List listByName(String id) {
    kotlin.Pair where = SecureStringCipher.createWhereClause("series_id", id);
    String clause = (String) where.getFirst();
    String[] args = (String[]) where.getSecond();
    // Lists one series' distinct seasons in ascending order.
    String sql = LongHashing.wrap("SELECT DISTINCT season FROM episode_links WHERE ", clause, " ORDER BY season");
    Cursor c = this.database.rawQuery(sql, args);
    List seasons;
    try {
      int count = c.getCount();
      ArrayList rows = new ArrayList<>(count < 0 ? 0 : count);
      while (c.moveToNext())
        rows.add(za.w_2.g(c, 0));
      seasons = za.l_2.j0(rows);
    } catch (Throwable e) {
      w7.a_2.h(c, e);
      throw e;
    }
    c.close();
    return seasons;
  }

  @Override
  public List listByPage(int season, String id) {
    kotlin.Pair where = SecureStringCipher.createWhereClause("series_id", id);
    String clause = (String) where.getFirst();
    String[] args = (String[]) where.getSecond();
    // season is an int concatenated into the SQL; only the series id goes through bound arguments.
    String sql = "SELECT DISTINCT episode FROM episode_links WHERE " + clause
        + " AND season = " + season + " ORDER BY episode";
    Cursor c = this.database.rawQuery(sql, args);
    List episodes;
    try {
      int count = c.getCount();
      ArrayList rows = new ArrayList<>(count < 0 ? 0 : count);
      while (c.moveToNext())
        rows.add(za.w_2.g(c, 0));
      episodes = za.l_2.j0(rows);
    } catch (Throwable e) {
      w7.a_2.h(c, e);
      throw e;
    }
    c.close();
    return episodes;
  }

  @Override
  public ArrayList listByType(int season, String id, int episode) {
    kotlin.Pair where = SecureStringCipher.createWhereClause("series_id", id);
    String clause = (String) where.getFirst();
    String[] args = (String[]) where.getSecond();
    // Returns every link row for one episode; readLinks drops the rows with empty urls.
    String sql = "SELECT url, quality, audio FROM episode_links WHERE " + clause
        + " AND season = " + season + " AND episode = " + episode;
    Cursor c = this.database.rawQuery(sql, args);
    return readLinks(c);
  }

  @Override
  public ArrayList listByQuery(String id) {
    kotlin.Pair where = SecureStringCipher.createWhereClause("movie_id", id);
    String clause = (String) where.getFirst();
    String[] args = (String[]) where.getSecond();
    // Movie links live in movie_links and are keyed by movie_id.
    String sql = "SELECT url, quality, audio FROM movie_links WHERE " + clause;
    return CatalogDatabase.readLinks(this.database.rawQuery(sql, args));
  }

  @Override
  public final void close() {
    this.database.close();
  }

  // True when the table exists and holds at least one row.
  public final boolean hasRows(String table) throws IOException {
    Cursor cursor;
    try {
      cursor = this.database.rawQuery("SELECT 1 FROM " + table + " LIMIT 1", null);
    } catch (SQLiteException sQLiteException) {
      return false;
    }
    boolean found;
    try {
      found = cursor.moveToFirst();
    } catch (Throwable e) {
      try {
        w7.a_2.h(cursor, e);
        throw e;
      } catch (SQLiteException sQLiteException) {
        return false;
      }
    }
    try {
      cursor.close();
      return found;
    } catch (SQLiteException sQLiteException) {
      return false;
    }
  }

  public static VodTitle readTitle(Cursor cursor, boolean isSeries) {
    String id = cursor.getString(0);
    // Null ids and titles become empty strings, while the other columns stay nullable.
    if (id == null) id = "";

    String title = za.w_2.h(cursor, 1);
    if (title == null) title = "";

    Integer year = za.w_2.g(cursor, 2);

    String poster = za.w_2.h(cursor, 3);
    if (poster != null) {
      // Only http(s) and smb posters are kept.
      boolean ok = CatalogParser.isHttpUrl(poster) || wb.t_2.e0(poster, "smb://", true);
      if (!ok) poster = null;
    }

    String plot = za.w_2.h(cursor, 4);
    String rating = za.w_2.h(cursor, 5);
    String quality = za.w_2.h(cursor, 6);

    return new VodTitle(id, title, year, poster, plot, rating, quality, isSeries);
  }

  // Reads url/quality/audio rows, closes the cursor and drops links with an empty url.
  public static ArrayList readLinks(Cursor cursor) {
    ArrayList links;
    try {
      int count = cursor.getCount();
      links = new ArrayList<>(count < 0 ? 0 : count);
      while (cursor.moveToNext()) {
        String url = cursor.getString(0);
        // A null url becomes empty, so the filter below drops the row instead of failing.
        if (url == null)
          url = "";
        links.add(new VodLink(504, wb.m_2.K0(url).toString(), za.w_2.h(cursor, 1), za.w_2.h(cursor, 2)));
      }
    } catch (Throwable e) {
      w7.a_2.h(cursor, e);
      throw e;
    }
    cursor.close();
    // Example: a row with a non-empty url and a row with a null url produce two links, and only
    // the first survives this filter.
    ArrayList filtered = new ArrayList<>();
    int size = links.size();
    for (int index = 0; index < size; index++) {
      Object link = links.get(index);
      if (((VodLink) link).url.length() > 0)
        filtered.add(link);
    }
    return filtered;
  }
}
