/*
 * Keeps per-level progress in one SQLite table of 18 rows, one per level, each holding an unlocked
 * flag, a beaten flag and a score stored as text. SQLiteOpenHelper calls onCreate the first time
 * the database is opened, which seeds the rows. It calls onUpgrade when the version given to the
 * constructor rises, which rebuilds the table. isLevelUnLocked and unLockLevel read and overwrite
 * one level's flag by level number.
 */
package com.garvevo.maviantheexplorer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class myDatabase extends SQLiteOpenHelper{

    static final String dbName = "myDB";
    static final String tLevels = "Levels";

    static final String fLevelID = "levelNum";

    /**
     * The constant's value is levelLocked, but the column holds the unlocked flag. The raw query
     * in isLevelUnLocked spells that same name literally, so both must change together.
     */
    static final String fLevelUnLocked = "levelLocked";
    static final String fLevelBeat = "levelBeat";
    static final String fLevelScore = "levelScore";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The flags and score are TEXT columns, so they go in and come out as strings such as
        // "true", "false" and "0".
        String mySQLiteQuery = "CREATE TABLE IF NOT EXISTS " + tLevels + " (" + fLevelID + " INTEGER PRIMARY KEY , "
                + fLevelUnLocked + " TEXT, " + fLevelBeat + " TEXT, " + fLevelScore
                + " TEXT)";
        db.execSQL(mySQLiteQuery);

        // One ContentValues is reused for every row. Each block puts all four keys again, so every
        // insert carries a complete row with no value left over from the one before.
        ContentValues cv = new ContentValues();
        // Level 1 is the only level unlocked at the start
        cv.put(fLevelID, 1);
        cv.put(fLevelUnLocked, "true");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);


        // Levels 2 to 18 start locked, unbeaten, with score "0". levelNum is the primary key, so
        // each ID can be inserted only once.
        cv.put(fLevelID, 2);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 3);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 4);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 5);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 6);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 7);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 8);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 9);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 10);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 11);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 12);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 13);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 14);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 15);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 16);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 17);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);

        cv.put(fLevelID, 18);
        cv.put(fLevelUnLocked, "false");
        cv.put(fLevelBeat, "false");
        cv.put(fLevelScore, "0");
        db.insert(tLevels, null, cv);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and reseeding returns every level to the initial state, so saved progress is
        // lost on a version change.
        db.execSQL("DROP TABLE IF EXISTS " + tLevels);
        onCreate(db);
    }

    public myDatabase(Context context) {
        // Database version 1; raising this number is what makes SQLiteOpenHelper run onUpgrade.
        super(context, dbName, null, 1);
    }

    /**
     * Returns the stored flag string for that level: "true" or "false" as seeded, or whatever
     * unLockLevel last wrote. The ID must have a row (1 to 18 after seeding), because the cursor
     * is read after moveToFirst without checking its result.
     */
    public String isLevelUnLocked (int ID) {
        SQLiteDatabase myDB = this.getReadableDatabase();
        String [] mySearch = {String.valueOf(ID)};
        Cursor myCursor = myDB.rawQuery("SELECT levelLocked FROM Levels WHERE levelNum=?", mySearch);
        int index;
        String myAnswer;
        myCursor.moveToFirst();
        // Looks the column up by the same name the query selects. Since it is the only selected
        // column, this is index 0.
        index = myCursor.getColumnIndex(fLevelUnLocked);
        myAnswer = myCursor.getString(index);
        myCursor.close();
        return myAnswer;
    }

    public int unLockLevel (int ID, String isUnLocked) {
        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        int numRowsAffected;
        cv.put(fLevelUnLocked, isUnLocked);
        // Returns the count of rows changed: 1 for an existing level, 0 for an ID with no row. The
        // string is written verbatim, so passing "false" locks a level again.
        numRowsAffected = myDB.update(tLevels, cv, "levelNum=?", new String[]{String.valueOf(ID)});
        return numRowsAffected;
    }
}
