/*
 * Implements the Room database behind MFZZBD. It declares a schema of nineteen data tables plus
 * room_master_table, checks that schema after migrations, and hands out lazily built DAOs.
 * createOpenHelper wraps a RoomOpenHelper whose delegate methods the helper calls as the file is
 * created, upgraded or opened; the hash written into room_master_table must match a hash given to
 * that helper, or the open fails. createInvalidationTracker lists the same nineteen tables so
 * observers hear about writes to them, and clearAllTables empties them in one transaction before
 * compacting the file. Each DAO getter locks on this instance and builds its DAO with it, so that
 * DAO's queries run on this database.
 */
package com.lorneza.mfzz.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The class is final, so the schema, the validation and the DAO wiring here cannot be overridden.
 * A change to any table has to be made in every place it appears: the CREATE statements, the
 * matching TableInfo block in validateMigration, the drop list, the tracker list and the delete
 * list. Leaving one place out causes a validation failure, an observer that never fires, or data
 * left behind by a clear.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MFZZBD_Impl extends MFZZBD {
  // Cache for the comment DAO. It stays null until the first getCommentDao call. It is volatile so
  // that a thread taking the unlocked fast path in the getter sees a fully built instance rather
  // than a half-published one.
  private volatile CommentDao _commentDao;

  // Written once, under the database lock, by getProjectDao and only read after that; volatile for
  // the same unlocked read as the other DAO caches.
  private volatile ProjectDao _projectDao;

  // Holds the DAO returned by getUserObjectDao. It is never reset, so one instance serves this
  // database for as long as the object lives.
  private volatile UserObjectDao _userObjectDao;

  private volatile UserObjectPlanDao _userObjectPlanDao;

  // Filled on first use by getPunchDao. Like every DAO cache here it is volatile and guarded by
  // double-checked locking on this database object.
  private volatile PunchDao _punchDao;

  private volatile AwardDictDao _awardDictDao;

  private volatile AwardRecordDao _awardRecordDao;

  private volatile CJSumDao _cJSumDao;

  private volatile CJSumDayDao _cJSumDayDao;

  private volatile PunchMonthTopDao _punchMonthTopDao;

  private volatile DseiredObjectDao _dseiredObjectDao;

  // Cache behind getKADao, with the same null-until-first-call rule as the other DAO fields.
  private volatile KADao _kADao;

  private volatile GYDao _gYDao;

  private volatile AwardMyDao _awardMyDao;

  private volatile AwardDictMyDao _awardDictMyDao;

  private volatile AwardMyPlanDao _awardMyPlanDao;

  // Last of the seventeen DAO caches. Each has a matching getter that fills it lazily, and nothing
  // in this class clears any of them.
  private volatile AwardMyRecordDao _awardMyRecordDao;

  // Builds the SQLite open helper that Room uses for every connection to this database. The
  // RoomOpenHelper callback carries all schema knowledge, and the factory from the Room
  // configuration decides how the file is actually opened. The database file is not touched here;
  // the delegate methods run later, when the helper first opens a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version. The helper compares it with the
    // version stored in the file to choose between creating, upgrading or plainly opening. The two
    // strings given after the delegate are hashes the helper compares with the one stored in
    // room_master_table: the first must equal the value inserted by createAllTables, and the
    // second is also accepted. If the stored hash matches neither, opening throws instead of
    // running against an unknown schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      // Runs on a brand-new file, and again after dropAllTables when the helper rebuilds the
      // schema destructively. Tables use IF NOT EXISTS but the indexes do not. So this method only
      // succeeds where none of the named indexes exist yet, which is the case on an empty file or
      // right after the tables (and their indexes with them) were dropped.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes project_id an alias of the SQLite rowid.
        // Inserting a null id gets the current highest id plus one, and after the top row is
        // deleted its id can be handed out again. is_sys is the only NOT NULL column besides none
        // in the key, so an insert that leaves it null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project_v2` (`project_id` INTEGER, `project_name` TEXT, `project_type` INTEGER, `project_icon` TEXT, `project_color` TEXT, `project_status` INTEGER, `is_sys` INTEGER NOT NULL, `create_time` INTEGER, `update_time` INTEGER, PRIMARY KEY(`project_id`))");
        // Unlike user_object_v2, this table keeps its start, end, create and update times as TEXT.
        // Rows moved between the two tables need converting, and validateMigration expects TEXT
        // affinity for these columns. The table has no indexes, so lookups other than by object_id
        // scan it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recom_object_v1` (`object_id` INTEGER, `object_name` TEXT, `object_cate` INTEGER, `repeat_duration` TEXT, `reminder_times` TEXT, `enable_zz` INTEGER NOT NULL, `zz_time_len` INTEGER, `zz_timer_type` INTEGER, `object_starttime` TEXT, `object_endtime` TEXT, `object_finish_cnt` INTEGER, `object_finish_unit` TEXT, `object_reward` TEXT, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`object_id`))");
        // AUTOINCREMENT means SQLite never reuses a punch_id, even after deletes. For example, if
        // rows 1 to 5 exist and row 5 is deleted, the next insert gets 6, not 5, because the
        // high-water mark is kept in sqlite_sequence. The nine single-column indexes that follow
        // must keep these exact names, since validation compares indexes by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `punch_v1` (`punch_id` INTEGER PRIMARY KEY AUTOINCREMENT, `object_id` INTEGER, `punch_mode` INTEGER, `user_id` INTEGER, `plan_starttime` INTEGER, `punch_starttime` INTEGER, `punch_endtime` INTEGER, `feel_id` INTEGER, `punch_star_cnt` INTEGER, `desc` TEXT, `file_urls` TEXT, `punch_date` TEXT, `create_time` INTEGER, `update_time` INTEGER)");
        // Index names follow index_<table>_<column>. A migration that creates the same index under
        // another name makes the index sets in validateMigration differ and the open fail.
        _db.execSQL("CREATE  INDEX `index_punch_v1_object_id` ON `punch_v1` (`object_id`)");
        _db.execSQL("CREATE  INDEX `index_punch_v1_user_id` ON `punch_v1` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_punch_v1_punch_mode` ON `punch_v1` (`punch_mode`)");
        _db.execSQL("CREATE  INDEX `index_punch_v1_plan_starttime` ON `punch_v1` (`plan_starttime`)");
        _db.execSQL("CREATE  INDEX `index_punch_v1_punch_starttime` ON `punch_v1` (`punch_starttime`)");
        _db.execSQL("CREATE  INDEX `index_punch_v1_punch_endtime` ON `punch_v1` (`punch_endtime`)");
        _db.execSQL("CREATE  INDEX `index_punch_v1_feel_id` ON `punch_v1` (`feel_id`)");
        _db.execSQL("CREATE  INDEX `index_punch_v1_punch_date` ON `punch_v1` (`punch_date`)");
        _db.execSQL("CREATE  INDEX `index_punch_v1_create_time` ON `punch_v1` (`create_time`)");
        // Like recom_object_v1, this table stores its start, end, create and update times as TEXT.
        // zz_id is a rowid alias without AUTOINCREMENT, and the table carries no indexes, which
        // its TableInfo block mirrors with an empty index set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zz_v1` (`zz_id` INTEGER, `object_id` INTEGER, `zz_mode_id` INTEGER, `calc_type_id` INTEGER, `zz_obj_time_len` INTEGER, `zz_real_time_len` INTEGER, `zz_pause_time_len` INTEGER, `zz_pause_time_data` TEXT, `zz_env_id` INTEGER, `zz_intercept_cnt` INTEGER, `zz_intercept_data` INTEGER, `user_id` INTEGER, `zz_starttime` TEXT, `zz_endtime` TEXT, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`zz_id`))");
        // With 21 columns this is the widest table. enable_zz is its only NOT NULL column, and
        // every time field is INTEGER here. Nine indexes follow, one per filtered column. Any new
        // column has to be added both here and to the 21-entry map in validateMigration, or
        // opening an upgraded file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_object_v2` (`object_id` INTEGER, `object_name` TEXT, `object_cate` INTEGER, `object_icon` TEXT, `repeat_duration` TEXT, `reminder_times` TEXT, `enable_zz` INTEGER NOT NULL, `zz_time_len` INTEGER, `zz_timer_type` INTEGER, `object_starttime` INTEGER, `object_endtime` INTEGER, `object_finish_cnt` INTEGER, `object_finish_unit` TEXT, `object_reward` TEXT, `user_id` INTEGER, `create_time` INTEGER, `update_time` INTEGER, `dissaed` INTEGER, `dissaed_time_last` INTEGER, `object_status` INTEGER, `src` INTEGER, PRIMARY KEY(`object_id`))");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_object_cate` ON `user_object_v2` (`object_cate`)");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_user_id` ON `user_object_v2` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_enable_zz` ON `user_object_v2` (`enable_zz`)");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_dissaed` ON `user_object_v2` (`dissaed`)");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_object_starttime` ON `user_object_v2` (`object_starttime`)");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_object_endtime` ON `user_object_v2` (`object_endtime`)");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_dissaed_time_last` ON `user_object_v2` (`dissaed_time_last`)");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_object_status` ON `user_object_v2` (`object_status`)");
        _db.execSQL("CREATE  INDEX `index_user_object_v2_src` ON `user_object_v2` (`src`)");
        // plan_id is AUTOINCREMENT, so plan ids grow strictly and are never recycled after
        // deletes. No column besides the key has a constraint: object_id and user_id may be null,
        // and nothing ties them to user_object_v2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_object_plan_v2` (`plan_id` INTEGER PRIMARY KEY AUTOINCREMENT, `object_id` INTEGER, `user_id` INTEGER, `plan_cnt` INTEGER, `real_cnt` INTEGER, `reminder_times` TEXT, `plan_execute_time` INTEGER, `real_execute_time` INTEGER, `execute_status` INTEGER, `create_time` INTEGER, `update_time` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_user_object_plan_v2_object_id` ON `user_object_plan_v2` (`object_id`)");
        _db.execSQL("CREATE  INDEX `index_user_object_plan_v2_user_id` ON `user_object_plan_v2` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_user_object_plan_v2_plan_execute_time` ON `user_object_plan_v2` (`plan_execute_time`)");
        _db.execSQL("CREATE  INDEX `index_user_object_plan_v2_real_execute_time` ON `user_object_plan_v2` (`real_execute_time`)");
        _db.execSQL("CREATE  INDEX `index_user_object_plan_v2_create_time` ON `user_object_plan_v2` (`create_time`)");
        _db.execSQL("CREATE  INDEX `index_user_object_plan_v2_execute_status` ON `user_object_plan_v2` (`execute_status`)");
        // award_dict has no indexes, and its award_id is a plain rowid alias, so inserts may
        // supply their own ids. Rows elsewhere that name an award_id are not bound to this table
        // by any foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `award_dict` (`award_id` INTEGER, `award_name` TEXT, `award_desc` TEXT, `weight` INTEGER, `url` TEXT, `create_time` INTEGER, `update_time` INTEGER, PRIMARY KEY(`award_id`))");
        // Each row gets a fresh AUTOINCREMENT id. Six indexes cover the id-style columns plus
        // plan_execute_time and create_time, and all six names must match the index list in
        // validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `award_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `object_id` INTEGER, `user_id` INTEGER, `plan_id` INTEGER, `award_id` INTEGER, `reason` TEXT, `plan_execute_time` INTEGER, `create_time` INTEGER, `update_time` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_award_record_object_id` ON `award_record` (`object_id`)");
        _db.execSQL("CREATE  INDEX `index_award_record_user_id` ON `award_record` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_award_record_plan_id` ON `award_record` (`plan_id`)");
        _db.execSQL("CREATE  INDEX `index_award_record_award_id` ON `award_record` (`award_id`)");
        _db.execSQL("CREATE  INDEX `index_award_record_plan_execute_time` ON `award_record` (`plan_execute_time`)");
        _db.execSQL("CREATE  INDEX `index_award_record_create_time` ON `award_record` (`create_time`)");
        // record_time is the primary key, so at most one row exists per record_time value,
        // whatever user_id holds; a second insert with the same record_time conflicts. It is also
        // indexed separately by index_cj_sum_record_time, and that index has to exist because the
        // validator expects four indexes on this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cj_sum` (`record_time` INTEGER, `user_id` INTEGER, `day_cnt` INTEGER, `days_max` INTEGER, `punch_times` INTEGER, `punch_finished_times` INTEGER, `zz_time` INTEGER, `award_cnt` INTEGER, `award_id_max` INTEGER, `fininsh_more_object_id` INTEGER, `create_time` INTEGER, `update_time` INTEGER, PRIMARY KEY(`record_time`))");
        _db.execSQL("CREATE  INDEX `index_cj_sum_record_time` ON `cj_sum` (`record_time`)");
        _db.execSQL("CREATE  INDEX `index_cj_sum_user_id` ON `cj_sum` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_cj_sum_create_time` ON `cj_sum` (`create_time`)");
        _db.execSQL("CREATE  INDEX `index_cj_sum_update_time` ON `cj_sum` (`update_time`)");
        // Same keying as cj_sum: one row per record_time, with the primary key indexed separately
        // as well. The validator again expects four indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cj_sum_day` (`record_time` INTEGER, `user_id` INTEGER, `object_cnt` INTEGER, `punch_times` INTEGER, `punch_finished_times` INTEGER, `zz_time` INTEGER, `award_cnt` INTEGER, `create_time` INTEGER, `update_time` INTEGER, PRIMARY KEY(`record_time`))");
        _db.execSQL("CREATE  INDEX `index_cj_sum_day_record_time` ON `cj_sum_day` (`record_time`)");
        _db.execSQL("CREATE  INDEX `index_cj_sum_day_user_id` ON `cj_sum_day` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_cj_sum_day_create_time` ON `cj_sum_day` (`create_time`)");
        _db.execSQL("CREATE  INDEX `index_cj_sum_day_update_time` ON `cj_sum_day` (`update_time`)");
        // The key is the pair (year_month, object_id), and both columns are NOT NULL. One row may
        // exist per object per year_month, so writing the same pair twice conflicts unless the
        // insert replaces. year_month is TEXT, so rows are ordered and matched as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `punch_month` (`year_month` TEXT NOT NULL, `object_id` INTEGER NOT NULL, `user_id` INTEGER, `finished_punch_times` INTEGER, `create_time` INTEGER, `update_time` INTEGER, PRIMARY KEY(`year_month`, `object_id`))");
        _db.execSQL("CREATE  INDEX `index_punch_month_object_id` ON `punch_month` (`object_id`)");
        _db.execSQL("CREATE  INDEX `index_punch_month_user_id` ON `punch_month` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_punch_month_year_month` ON `punch_month` (`year_month`)");
        _db.execSQL("CREATE  INDEX `index_punch_month_create_time` ON `punch_month` (`create_time`)");
        // Composite key (record_time, core_object_id), both NOT NULL. Up to three sub-object id
        // and name pairs sit in fixed numbered columns rather than a child table, and each id
        // column has its own index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dseired_object` (`record_time` INTEGER NOT NULL, `user_id` INTEGER, `day_cnt` INTEGER, `core_object_id` INTEGER NOT NULL, `core_object_name` TEXT, `sub_object_id1` INTEGER, `sub_object_name1` TEXT, `sub_object_id2` INTEGER, `sub_object_name2` TEXT, `sub_object_id3` INTEGER, `sub_object_name3` TEXT, `create_time` INTEGER, `update_time` INTEGER, PRIMARY KEY(`record_time`, `core_object_id`))");
        _db.execSQL("CREATE  INDEX `index_dseired_object_record_time` ON `dseired_object` (`record_time`)");
        _db.execSQL("CREATE  INDEX `index_dseired_object_user_id` ON `dseired_object` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_dseired_object_core_object_id` ON `dseired_object` (`core_object_id`)");
        _db.execSQL("CREATE  INDEX `index_dseired_object_sub_object_id1` ON `dseired_object` (`sub_object_id1`)");
        _db.execSQL("CREATE  INDEX `index_dseired_object_sub_object_id2` ON `dseired_object` (`sub_object_id2`)");
        _db.execSQL("CREATE  INDEX `index_dseired_object_sub_object_id3` ON `dseired_object` (`sub_object_id3`)");
        _db.execSQL("CREATE  INDEX `index_dseired_object_create_time` ON `dseired_object` (`create_time`)");
        _db.execSQL("CREATE  INDEX `index_dseired_object_update_time` ON `dseired_object` (`update_time`)");
        // Three columns, integer key id, no indexes. tpn and tpd are free TEXT columns with no
        // constraints.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ka` (`id` INTEGER, `tpn` TEXT, `tpd` TEXT, PRIMARY KEY(`id`))");
        // Integer key id, TEXT content and INTEGER scene_id, with no index on scene_id, so
        // filtering on it scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gy` (`id` INTEGER, `content` TEXT, `scene_id` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT id, so entries are never renumbered. start_date is INTEGER, unlike the
        // TEXT dates in recom_object_v1 and zz_v1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `award_my` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `award_id` INTEGER, `finished_day_cnt` INTEGER, `start_date` INTEGER, `object_id` INTEGER, `create_time` INTEGER, `update_time` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_award_my_object_id` ON `award_my` (`object_id`)");
        _db.execSQL("CREATE  INDEX `index_award_my_start_date` ON `award_my` (`start_date`)");
        _db.execSQL("CREATE  INDEX `index_award_my_create_time` ON `award_my` (`create_time`)");
        _db.execSQL("CREATE  INDEX `index_award_my_award_id` ON `award_my` (`award_id`)");
        // Eleven columns behind an AUTOINCREMENT id. is_cycle and reward_status are plain INTEGERs
        // with no CHECK, so nothing in the schema limits their range. reward_status is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `award_dict_my` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `reward_name` TEXT, `day_cnt` INTEGER, `is_cycle` INTEGER, `start_date` INTEGER, `object_id` INTEGER, `user_id` INTEGER, `reward_icon_id` INTEGER, `reward_status` INTEGER, `create_time` INTEGER, `update_time` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_award_dict_my_object_id` ON `award_dict_my` (`object_id`)");
        _db.execSQL("CREATE  INDEX `index_award_dict_my_user_id` ON `award_dict_my` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_award_dict_my_start_date` ON `award_dict_my` (`start_date`)");
        _db.execSQL("CREATE  INDEX `index_award_dict_my_create_time` ON `award_dict_my` (`create_time`)");
        _db.execSQL("CREATE  INDEX `index_award_dict_my_reward_status` ON `award_dict_my` (`reward_status`)");
        // Pairs plan_day_cnt with finished_day_cnt and adds result_status. All three are nullable
        // INTEGERs, so any rule linking them is left to the code that writes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `award_my_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `award_id` INTEGER, `plan_day_cnt` INTEGER, `finished_day_cnt` INTEGER, `result_status` INTEGER, `start_date` INTEGER, `object_id` INTEGER, `user_id` INTEGER, `create_time` INTEGER, `update_time` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_award_my_plan_object_id` ON `award_my_plan` (`object_id`)");
        _db.execSQL("CREATE  INDEX `index_award_my_plan_award_id` ON `award_my_plan` (`award_id`)");
        _db.execSQL("CREATE  INDEX `index_award_my_plan_start_date` ON `award_my_plan` (`start_date`)");
        _db.execSQL("CREATE  INDEX `index_award_my_plan_create_time` ON `award_my_plan` (`create_time`)");
        _db.execSQL("CREATE  INDEX `index_award_my_plan_user_id` ON `award_my_plan` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_award_my_plan_result_status` ON `award_my_plan` (`result_status`)");
        // Carries two plan references, plan_id and plan_id_my, each indexed on its own. A TEXT
        // column named gy sits next to them; the schema does not link it to the gy table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `award_my_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `object_id` INTEGER, `user_id` INTEGER, `plan_id` INTEGER, `plan_id_my` INTEGER, `award_id` INTEGER, `reason` TEXT, `gy` TEXT, `create_time` INTEGER, `update_time` INTEGER)");
        _db.execSQL("CREATE  INDEX `index_award_my_record_object_id` ON `award_my_record` (`object_id`)");
        _db.execSQL("CREATE  INDEX `index_award_my_record_user_id` ON `award_my_record` (`user_id`)");
        _db.execSQL("CREATE  INDEX `index_award_my_record_plan_id` ON `award_my_record` (`plan_id`)");
        _db.execSQL("CREATE  INDEX `index_award_my_record_plan_id_my` ON `award_my_record` (`plan_id_my`)");
        _db.execSQL("CREATE  INDEX `index_award_my_record_award_id` ON `award_my_record` (`award_id`)");
        _db.execSQL("CREATE  INDEX `index_award_my_record_create_time` ON `award_my_record` (`create_time`)");
        // The comment table keeps create_time as TEXT, and its INTEGER id is a rowid alias without
        // AUTOINCREMENT. It is the last data table created; only the bookkeeping table follows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`id` INTEGER, `body` TEXT, `star` INTEGER, `creater` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table read by RoomOpenHelper on every open to check the identity hash. It is
        // created last so that it only exists once every data table and index above has been
        // created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running this after a
        // destructive rebuild overwrites the hash instead of adding a second row. This literal
        // must stay equal to the first hash passed to RoomOpenHelper, or the next open treats the
        // file as having an unknown schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d555b090210afe6793a179cbb050e4c0\")");
      }

      // Called by the helper for a destructive rebuild, before createAllTables recreates
      // everything. Dropping a table in SQLite also drops its indexes, so no separate DROP INDEX
      // is needed. That is also why the plain CREATE INDEX statements in createAllTables succeed
      // afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The list covers the same nineteen tables that createAllTables creates. room_master_table
        // is not dropped here; its single row is replaced by the INSERT OR REPLACE when the tables
        // are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `project_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `recom_object_v1`");
        _db.execSQL("DROP TABLE IF EXISTS `punch_v1`");
        _db.execSQL("DROP TABLE IF EXISTS `zz_v1`");
        _db.execSQL("DROP TABLE IF EXISTS `user_object_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `user_object_plan_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `award_dict`");
        _db.execSQL("DROP TABLE IF EXISTS `award_record`");
        _db.execSQL("DROP TABLE IF EXISTS `cj_sum`");
        _db.execSQL("DROP TABLE IF EXISTS `cj_sum_day`");
        _db.execSQL("DROP TABLE IF EXISTS `punch_month`");
        _db.execSQL("DROP TABLE IF EXISTS `dseired_object`");
        _db.execSQL("DROP TABLE IF EXISTS `ka`");
        _db.execSQL("DROP TABLE IF EXISTS `gy`");
        _db.execSQL("DROP TABLE IF EXISTS `award_my`");
        _db.execSQL("DROP TABLE IF EXISTS `award_dict_my`");
        _db.execSQL("DROP TABLE IF EXISTS `award_my_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `award_my_record`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
      }

      // The helper calls this after createAllTables has built a new file, so the callbacks see the
      // complete schema. It does not run for a file that already existed.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered with the database builder. It can be null when
        // none were added, so the loop is skipped entirely in that case.
        if (mCallbacks != null) {
          // The size is read once before the loop, and callbacks run in registration order. A
          // callback that changes the list while the loop runs would not be seen by this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The helper runs this after the stored identity hash has been accepted, so the schema is
      // known to match by the time anything here executes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the open connection to the base class before anything else runs, so later
        // calls on this database, including those made from the callbacks, have a connection to
        // work with.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before user callbacks run. A
        // callback that writes through this database is then already recorded for observers of the
        // tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // The same null guard and ordered loop as in onCreate, but these callbacks fire on every
        // open, not just the first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by the helper after migrations have run, and when opening a file that has no
      // room_master_table. Each of the nineteen blocks builds the expected TableInfo for one
      // table, reads the real one from the file, and throws IllegalStateException on the first
      // table that differs, printing both descriptions. Tables are checked in the same order they
      // are created, so the table named in the message is the earliest mismatch.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map is sized to the column count. The four TableInfo.Column arguments are the name,
        // the declared type, whether NOT NULL is required, and the position in the primary key,
        // where 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsProjectV2 = new HashMap<String, TableInfo.Column>(9);
        _columnsProjectV2.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 1));
        _columnsProjectV2.put("project_name", new TableInfo.Column("project_name", "TEXT", false, 0));
        _columnsProjectV2.put("project_type", new TableInfo.Column("project_type", "INTEGER", false, 0));
        _columnsProjectV2.put("project_icon", new TableInfo.Column("project_icon", "TEXT", false, 0));
        _columnsProjectV2.put("project_color", new TableInfo.Column("project_color", "TEXT", false, 0));
        _columnsProjectV2.put("project_status", new TableInfo.Column("project_status", "INTEGER", false, 0));
        // The only true nullability flag in this table, matching NOT NULL in its CREATE statement.
        // For example, if a migration adds is_sys without NOT NULL, TableInfo.read reports notNull
        // false for it, equals fails, and the exception shows the Expected and Found tables side
        // by side.
        _columnsProjectV2.put("is_sys", new TableInfo.Column("is_sys", "INTEGER", true, 0));
        _columnsProjectV2.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsProjectV2.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        // No table in this schema declares a foreign key; each block passes an empty foreign-key
        // set. Adding a REFERENCES clause to a CREATE statement would also need the matching
        // ForeignKey entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectV2 = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set means the validator expects no indexes on project_v2. An index
        // created on it by a migration would make the read table differ.
        final HashSet<TableInfo.Index> _indicesProjectV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectV2 = new TableInfo("project_v2", _columnsProjectV2, _foreignKeysProjectV2, _indicesProjectV2);
        final TableInfo _existingProjectV2 = TableInfo.read(_db, "project_v2");
        // Any difference fails the comparison: in columns, types, nullability, key position,
        // foreign keys or indexes. The exception message names the table together with the entity
        // class it is checked against, to guide a fix to the migration.
        if (! _infoProjectV2.equals(_existingProjectV2)) {
          throw new IllegalStateException("Migration didn't properly handle project_v2(com.lorneza.mfzz.db.ProjectEntity).\n"
                  + " Expected:\n" + _infoProjectV2 + "\n"
                  + " Found:\n" + _existingProjectV2);
        }
        // Fifteen columns, with every time and date column expected as TEXT. A migration that
        // recreates this table with INTEGER times fails here even though the column names line up.
        final HashMap<String, TableInfo.Column> _columnsRecomObjectV1 = new HashMap<String, TableInfo.Column>(15);
        _columnsRecomObjectV1.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 1));
        _columnsRecomObjectV1.put("object_name", new TableInfo.Column("object_name", "TEXT", false, 0));
        _columnsRecomObjectV1.put("object_cate", new TableInfo.Column("object_cate", "INTEGER", false, 0));
        _columnsRecomObjectV1.put("repeat_duration", new TableInfo.Column("repeat_duration", "TEXT", false, 0));
        _columnsRecomObjectV1.put("reminder_times", new TableInfo.Column("reminder_times", "TEXT", false, 0));
        _columnsRecomObjectV1.put("enable_zz", new TableInfo.Column("enable_zz", "INTEGER", true, 0));
        _columnsRecomObjectV1.put("zz_time_len", new TableInfo.Column("zz_time_len", "INTEGER", false, 0));
        _columnsRecomObjectV1.put("zz_timer_type", new TableInfo.Column("zz_timer_type", "INTEGER", false, 0));
        _columnsRecomObjectV1.put("object_starttime", new TableInfo.Column("object_starttime", "TEXT", false, 0));
        _columnsRecomObjectV1.put("object_endtime", new TableInfo.Column("object_endtime", "TEXT", false, 0));
        _columnsRecomObjectV1.put("object_finish_cnt", new TableInfo.Column("object_finish_cnt", "INTEGER", false, 0));
        _columnsRecomObjectV1.put("object_finish_unit", new TableInfo.Column("object_finish_unit", "TEXT", false, 0));
        _columnsRecomObjectV1.put("object_reward", new TableInfo.Column("object_reward", "TEXT", false, 0));
        _columnsRecomObjectV1.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        _columnsRecomObjectV1.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecomObjectV1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecomObjectV1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecomObjectV1 = new TableInfo("recom_object_v1", _columnsRecomObjectV1, _foreignKeysRecomObjectV1, _indicesRecomObjectV1);
        final TableInfo _existingRecomObjectV1 = TableInfo.read(_db, "recom_object_v1");
        if (! _infoRecomObjectV1.equals(_existingRecomObjectV1)) {
          throw new IllegalStateException("Migration didn't properly handle recom_object_v1(com.lorneza.mfzz.db.RecomObjectEntity).\n"
                  + " Expected:\n" + _infoRecomObjectV1 + "\n"
                  + " Found:\n" + _existingRecomObjectV1);
        }
        // The expected key is punch_id alone at position 1. The AUTOINCREMENT keyword itself is
        // not part of the compared information; only the column flags and indexes are checked.
        final HashMap<String, TableInfo.Column> _columnsPunchV1 = new HashMap<String, TableInfo.Column>(14);
        // notNull is false even though punch_id is the primary key, matching how SQLite reports an
        // INTEGER PRIMARY KEY column that was not declared NOT NULL.
        _columnsPunchV1.put("punch_id", new TableInfo.Column("punch_id", "INTEGER", false, 1));
        _columnsPunchV1.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0));
        _columnsPunchV1.put("punch_mode", new TableInfo.Column("punch_mode", "INTEGER", false, 0));
        _columnsPunchV1.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsPunchV1.put("plan_starttime", new TableInfo.Column("plan_starttime", "INTEGER", false, 0));
        _columnsPunchV1.put("punch_starttime", new TableInfo.Column("punch_starttime", "INTEGER", false, 0));
        _columnsPunchV1.put("punch_endtime", new TableInfo.Column("punch_endtime", "INTEGER", false, 0));
        _columnsPunchV1.put("feel_id", new TableInfo.Column("feel_id", "INTEGER", false, 0));
        _columnsPunchV1.put("punch_star_cnt", new TableInfo.Column("punch_star_cnt", "INTEGER", false, 0));
        _columnsPunchV1.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsPunchV1.put("file_urls", new TableInfo.Column("file_urls", "TEXT", false, 0));
        _columnsPunchV1.put("punch_date", new TableInfo.Column("punch_date", "TEXT", false, 0));
        _columnsPunchV1.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsPunchV1.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPunchV1 = new HashSet<TableInfo.ForeignKey>(0);
        // Nine non-unique single-column indexes, each named exactly as in createAllTables. The
        // false argument means not unique, so a migration that builds any of them as UNIQUE is
        // rejected.
        final HashSet<TableInfo.Index> _indicesPunchV1 = new HashSet<TableInfo.Index>(9);
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_object_id", false, Arrays.asList("object_id")));
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_user_id", false, Arrays.asList("user_id")));
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_punch_mode", false, Arrays.asList("punch_mode")));
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_plan_starttime", false, Arrays.asList("plan_starttime")));
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_punch_starttime", false, Arrays.asList("punch_starttime")));
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_punch_endtime", false, Arrays.asList("punch_endtime")));
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_feel_id", false, Arrays.asList("feel_id")));
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_punch_date", false, Arrays.asList("punch_date")));
        _indicesPunchV1.add(new TableInfo.Index("index_punch_v1_create_time", false, Arrays.asList("create_time")));
        final TableInfo _infoPunchV1 = new TableInfo("punch_v1", _columnsPunchV1, _foreignKeysPunchV1, _indicesPunchV1);
        final TableInfo _existingPunchV1 = TableInfo.read(_db, "punch_v1");
        if (! _infoPunchV1.equals(_existingPunchV1)) {
          throw new IllegalStateException("Migration didn't properly handle punch_v1(com.lorneza.mfzz.db.PunchEntity).\n"
                  + " Expected:\n" + _infoPunchV1 + "\n"
                  + " Found:\n" + _existingPunchV1);
        }
        // Sixteen columns, with no indexes or keys besides zz_id. The pause and intercept data
        // columns differ in type: zz_pause_time_data is TEXT while zz_intercept_data is INTEGER,
        // and the check holds a migration to exactly that.
        final HashMap<String, TableInfo.Column> _columnsZzV1 = new HashMap<String, TableInfo.Column>(16);
        _columnsZzV1.put("zz_id", new TableInfo.Column("zz_id", "INTEGER", false, 1));
        _columnsZzV1.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0));
        _columnsZzV1.put("zz_mode_id", new TableInfo.Column("zz_mode_id", "INTEGER", false, 0));
        _columnsZzV1.put("calc_type_id", new TableInfo.Column("calc_type_id", "INTEGER", false, 0));
        _columnsZzV1.put("zz_obj_time_len", new TableInfo.Column("zz_obj_time_len", "INTEGER", false, 0));
        _columnsZzV1.put("zz_real_time_len", new TableInfo.Column("zz_real_time_len", "INTEGER", false, 0));
        _columnsZzV1.put("zz_pause_time_len", new TableInfo.Column("zz_pause_time_len", "INTEGER", false, 0));
        _columnsZzV1.put("zz_pause_time_data", new TableInfo.Column("zz_pause_time_data", "TEXT", false, 0));
        _columnsZzV1.put("zz_env_id", new TableInfo.Column("zz_env_id", "INTEGER", false, 0));
        _columnsZzV1.put("zz_intercept_cnt", new TableInfo.Column("zz_intercept_cnt", "INTEGER", false, 0));
        _columnsZzV1.put("zz_intercept_data", new TableInfo.Column("zz_intercept_data", "INTEGER", false, 0));
        _columnsZzV1.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsZzV1.put("zz_starttime", new TableInfo.Column("zz_starttime", "TEXT", false, 0));
        _columnsZzV1.put("zz_endtime", new TableInfo.Column("zz_endtime", "TEXT", false, 0));
        _columnsZzV1.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        _columnsZzV1.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZzV1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZzV1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZzV1 = new TableInfo("zz_v1", _columnsZzV1, _foreignKeysZzV1, _indicesZzV1);
        final TableInfo _existingZzV1 = TableInfo.read(_db, "zz_v1");
        if (! _infoZzV1.equals(_existingZzV1)) {
          throw new IllegalStateException("Migration didn't properly handle zz_v1(com.lorneza.mfzz.db.ZZEntity).\n"
                  + " Expected:\n" + _infoZzV1 + "\n"
                  + " Found:\n" + _existingZzV1);
        }
        // The map holds 21 entries, one for each column in the CREATE statement; leaving one out
        // fails the comparison because the read table would have an extra column.
        final HashMap<String, TableInfo.Column> _columnsUserObjectV2 = new HashMap<String, TableInfo.Column>(21);
        _columnsUserObjectV2.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 1));
        _columnsUserObjectV2.put("object_name", new TableInfo.Column("object_name", "TEXT", false, 0));
        _columnsUserObjectV2.put("object_cate", new TableInfo.Column("object_cate", "INTEGER", false, 0));
        _columnsUserObjectV2.put("object_icon", new TableInfo.Column("object_icon", "TEXT", false, 0));
        _columnsUserObjectV2.put("repeat_duration", new TableInfo.Column("repeat_duration", "TEXT", false, 0));
        _columnsUserObjectV2.put("reminder_times", new TableInfo.Column("reminder_times", "TEXT", false, 0));
        // enable_zz is the one NOT NULL column of user_object_v2, as in recom_object_v1, so both
        // blocks expect true here.
        _columnsUserObjectV2.put("enable_zz", new TableInfo.Column("enable_zz", "INTEGER", true, 0));
        _columnsUserObjectV2.put("zz_time_len", new TableInfo.Column("zz_time_len", "INTEGER", false, 0));
        _columnsUserObjectV2.put("zz_timer_type", new TableInfo.Column("zz_timer_type", "INTEGER", false, 0));
        _columnsUserObjectV2.put("object_starttime", new TableInfo.Column("object_starttime", "INTEGER", false, 0));
        _columnsUserObjectV2.put("object_endtime", new TableInfo.Column("object_endtime", "INTEGER", false, 0));
        _columnsUserObjectV2.put("object_finish_cnt", new TableInfo.Column("object_finish_cnt", "INTEGER", false, 0));
        _columnsUserObjectV2.put("object_finish_unit", new TableInfo.Column("object_finish_unit", "TEXT", false, 0));
        _columnsUserObjectV2.put("object_reward", new TableInfo.Column("object_reward", "TEXT", false, 0));
        _columnsUserObjectV2.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsUserObjectV2.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsUserObjectV2.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        _columnsUserObjectV2.put("dissaed", new TableInfo.Column("dissaed", "INTEGER", false, 0));
        _columnsUserObjectV2.put("dissaed_time_last", new TableInfo.Column("dissaed_time_last", "INTEGER", false, 0));
        _columnsUserObjectV2.put("object_status", new TableInfo.Column("object_status", "INTEGER", false, 0));
        _columnsUserObjectV2.put("src", new TableInfo.Column("src", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserObjectV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserObjectV2 = new HashSet<TableInfo.Index>(9);
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_object_cate", false, Arrays.asList("object_cate")));
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_user_id", false, Arrays.asList("user_id")));
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_enable_zz", false, Arrays.asList("enable_zz")));
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_dissaed", false, Arrays.asList("dissaed")));
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_object_starttime", false, Arrays.asList("object_starttime")));
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_object_endtime", false, Arrays.asList("object_endtime")));
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_dissaed_time_last", false, Arrays.asList("dissaed_time_last")));
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_object_status", false, Arrays.asList("object_status")));
        _indicesUserObjectV2.add(new TableInfo.Index("index_user_object_v2_src", false, Arrays.asList("src")));
        final TableInfo _infoUserObjectV2 = new TableInfo("user_object_v2", _columnsUserObjectV2, _foreignKeysUserObjectV2, _indicesUserObjectV2);
        final TableInfo _existingUserObjectV2 = TableInfo.read(_db, "user_object_v2");
        if (! _infoUserObjectV2.equals(_existingUserObjectV2)) {
          throw new IllegalStateException("Migration didn't properly handle user_object_v2(com.lorneza.mfzz.db.UserObjectEntity).\n"
                  + " Expected:\n" + _infoUserObjectV2 + "\n"
                  + " Found:\n" + _existingUserObjectV2);
        }
        // Eleven columns and six indexes. plan_id is the key at position 1, and reminder_times is
        // the only TEXT column besides none among the times, all of which are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUserObjectPlanV2 = new HashMap<String, TableInfo.Column>(11);
        _columnsUserObjectPlanV2.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", false, 1));
        _columnsUserObjectPlanV2.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0));
        _columnsUserObjectPlanV2.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsUserObjectPlanV2.put("plan_cnt", new TableInfo.Column("plan_cnt", "INTEGER", false, 0));
        _columnsUserObjectPlanV2.put("real_cnt", new TableInfo.Column("real_cnt", "INTEGER", false, 0));
        _columnsUserObjectPlanV2.put("reminder_times", new TableInfo.Column("reminder_times", "TEXT", false, 0));
        _columnsUserObjectPlanV2.put("plan_execute_time", new TableInfo.Column("plan_execute_time", "INTEGER", false, 0));
        _columnsUserObjectPlanV2.put("real_execute_time", new TableInfo.Column("real_execute_time", "INTEGER", false, 0));
        _columnsUserObjectPlanV2.put("execute_status", new TableInfo.Column("execute_status", "INTEGER", false, 0));
        _columnsUserObjectPlanV2.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsUserObjectPlanV2.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserObjectPlanV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserObjectPlanV2 = new HashSet<TableInfo.Index>(6);
        _indicesUserObjectPlanV2.add(new TableInfo.Index("index_user_object_plan_v2_object_id", false, Arrays.asList("object_id")));
        _indicesUserObjectPlanV2.add(new TableInfo.Index("index_user_object_plan_v2_user_id", false, Arrays.asList("user_id")));
        _indicesUserObjectPlanV2.add(new TableInfo.Index("index_user_object_plan_v2_plan_execute_time", false, Arrays.asList("plan_execute_time")));
        _indicesUserObjectPlanV2.add(new TableInfo.Index("index_user_object_plan_v2_real_execute_time", false, Arrays.asList("real_execute_time")));
        _indicesUserObjectPlanV2.add(new TableInfo.Index("index_user_object_plan_v2_create_time", false, Arrays.asList("create_time")));
        _indicesUserObjectPlanV2.add(new TableInfo.Index("index_user_object_plan_v2_execute_status", false, Arrays.asList("execute_status")));
        final TableInfo _infoUserObjectPlanV2 = new TableInfo("user_object_plan_v2", _columnsUserObjectPlanV2, _foreignKeysUserObjectPlanV2, _indicesUserObjectPlanV2);
        final TableInfo _existingUserObjectPlanV2 = TableInfo.read(_db, "user_object_plan_v2");
        if (! _infoUserObjectPlanV2.equals(_existingUserObjectPlanV2)) {
          throw new IllegalStateException("Migration didn't properly handle user_object_plan_v2(com.lorneza.mfzz.db.UserObjectPlanEntity).\n"
                  + " Expected:\n" + _infoUserObjectPlanV2 + "\n"
                  + " Found:\n" + _existingUserObjectPlanV2);
        }
        // Seven columns and an empty index set, like project_v2. award_id is both the key and the
        // only column that other tables point at by value.
        final HashMap<String, TableInfo.Column> _columnsAwardDict = new HashMap<String, TableInfo.Column>(7);
        _columnsAwardDict.put("award_id", new TableInfo.Column("award_id", "INTEGER", false, 1));
        _columnsAwardDict.put("award_name", new TableInfo.Column("award_name", "TEXT", false, 0));
        _columnsAwardDict.put("award_desc", new TableInfo.Column("award_desc", "TEXT", false, 0));
        _columnsAwardDict.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0));
        _columnsAwardDict.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsAwardDict.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsAwardDict.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwardDict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwardDict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAwardDict = new TableInfo("award_dict", _columnsAwardDict, _foreignKeysAwardDict, _indicesAwardDict);
        final TableInfo _existingAwardDict = TableInfo.read(_db, "award_dict");
        if (! _infoAwardDict.equals(_existingAwardDict)) {
          throw new IllegalStateException("Migration didn't properly handle award_dict(com.lorneza.mfzz.db.AwardDictEntity).\n"
                  + " Expected:\n" + _infoAwardDict + "\n"
                  + " Found:\n" + _existingAwardDict);
        }
        // Nine columns with six indexes named index_award_record_*. Only the names and the single
        // column each index covers are compared, not the order in which the indexes were created.
        final HashMap<String, TableInfo.Column> _columnsAwardRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsAwardRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAwardRecord.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0));
        _columnsAwardRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsAwardRecord.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", false, 0));
        _columnsAwardRecord.put("award_id", new TableInfo.Column("award_id", "INTEGER", false, 0));
        _columnsAwardRecord.put("reason", new TableInfo.Column("reason", "TEXT", false, 0));
        _columnsAwardRecord.put("plan_execute_time", new TableInfo.Column("plan_execute_time", "INTEGER", false, 0));
        _columnsAwardRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsAwardRecord.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwardRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwardRecord = new HashSet<TableInfo.Index>(6);
        _indicesAwardRecord.add(new TableInfo.Index("index_award_record_object_id", false, Arrays.asList("object_id")));
        _indicesAwardRecord.add(new TableInfo.Index("index_award_record_user_id", false, Arrays.asList("user_id")));
        _indicesAwardRecord.add(new TableInfo.Index("index_award_record_plan_id", false, Arrays.asList("plan_id")));
        _indicesAwardRecord.add(new TableInfo.Index("index_award_record_award_id", false, Arrays.asList("award_id")));
        _indicesAwardRecord.add(new TableInfo.Index("index_award_record_plan_execute_time", false, Arrays.asList("plan_execute_time")));
        _indicesAwardRecord.add(new TableInfo.Index("index_award_record_create_time", false, Arrays.asList("create_time")));
        final TableInfo _infoAwardRecord = new TableInfo("award_record", _columnsAwardRecord, _foreignKeysAwardRecord, _indicesAwardRecord);
        final TableInfo _existingAwardRecord = TableInfo.read(_db, "award_record");
        if (! _infoAwardRecord.equals(_existingAwardRecord)) {
          throw new IllegalStateException("Migration didn't properly handle award_record(com.lorneza.mfzz.db.AwardRecordEntity).\n"
                  + " Expected:\n" + _infoAwardRecord + "\n"
                  + " Found:\n" + _existingAwardRecord);
        }
        // Twelve columns. The validator expects four indexes, including one on record_time even
        // though it is already the primary key, because createAllTables creates that index
        // explicitly.
        final HashMap<String, TableInfo.Column> _columnsCjSum = new HashMap<String, TableInfo.Column>(12);
        _columnsCjSum.put("record_time", new TableInfo.Column("record_time", "INTEGER", false, 1));
        _columnsCjSum.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsCjSum.put("day_cnt", new TableInfo.Column("day_cnt", "INTEGER", false, 0));
        _columnsCjSum.put("days_max", new TableInfo.Column("days_max", "INTEGER", false, 0));
        _columnsCjSum.put("punch_times", new TableInfo.Column("punch_times", "INTEGER", false, 0));
        _columnsCjSum.put("punch_finished_times", new TableInfo.Column("punch_finished_times", "INTEGER", false, 0));
        _columnsCjSum.put("zz_time", new TableInfo.Column("zz_time", "INTEGER", false, 0));
        _columnsCjSum.put("award_cnt", new TableInfo.Column("award_cnt", "INTEGER", false, 0));
        _columnsCjSum.put("award_id_max", new TableInfo.Column("award_id_max", "INTEGER", false, 0));
        _columnsCjSum.put("fininsh_more_object_id", new TableInfo.Column("fininsh_more_object_id", "INTEGER", false, 0));
        _columnsCjSum.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsCjSum.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCjSum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCjSum = new HashSet<TableInfo.Index>(4);
        // Without this entry the expected set would hold three indexes while the file holds four,
        // and the check would fail on a freshly created database.
        _indicesCjSum.add(new TableInfo.Index("index_cj_sum_record_time", false, Arrays.asList("record_time")));
        _indicesCjSum.add(new TableInfo.Index("index_cj_sum_user_id", false, Arrays.asList("user_id")));
        _indicesCjSum.add(new TableInfo.Index("index_cj_sum_create_time", false, Arrays.asList("create_time")));
        _indicesCjSum.add(new TableInfo.Index("index_cj_sum_update_time", false, Arrays.asList("update_time")));
        final TableInfo _infoCjSum = new TableInfo("cj_sum", _columnsCjSum, _foreignKeysCjSum, _indicesCjSum);
        final TableInfo _existingCjSum = TableInfo.read(_db, "cj_sum");
        if (! _infoCjSum.equals(_existingCjSum)) {
          throw new IllegalStateException("Migration didn't properly handle cj_sum(com.lorneza.mfzz.db.CJSumEntity).\n"
                  + " Expected:\n" + _infoCjSum + "\n"
                  + " Found:\n" + _existingCjSum);
        }
        // Nine columns keyed on record_time, with the same four-index layout as cj_sum, the
        // record_time index included.
        final HashMap<String, TableInfo.Column> _columnsCjSumDay = new HashMap<String, TableInfo.Column>(9);
        _columnsCjSumDay.put("record_time", new TableInfo.Column("record_time", "INTEGER", false, 1));
        _columnsCjSumDay.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsCjSumDay.put("object_cnt", new TableInfo.Column("object_cnt", "INTEGER", false, 0));
        _columnsCjSumDay.put("punch_times", new TableInfo.Column("punch_times", "INTEGER", false, 0));
        _columnsCjSumDay.put("punch_finished_times", new TableInfo.Column("punch_finished_times", "INTEGER", false, 0));
        _columnsCjSumDay.put("zz_time", new TableInfo.Column("zz_time", "INTEGER", false, 0));
        _columnsCjSumDay.put("award_cnt", new TableInfo.Column("award_cnt", "INTEGER", false, 0));
        _columnsCjSumDay.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsCjSumDay.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCjSumDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCjSumDay = new HashSet<TableInfo.Index>(4);
        _indicesCjSumDay.add(new TableInfo.Index("index_cj_sum_day_record_time", false, Arrays.asList("record_time")));
        _indicesCjSumDay.add(new TableInfo.Index("index_cj_sum_day_user_id", false, Arrays.asList("user_id")));
        _indicesCjSumDay.add(new TableInfo.Index("index_cj_sum_day_create_time", false, Arrays.asList("create_time")));
        _indicesCjSumDay.add(new TableInfo.Index("index_cj_sum_day_update_time", false, Arrays.asList("update_time")));
        final TableInfo _infoCjSumDay = new TableInfo("cj_sum_day", _columnsCjSumDay, _foreignKeysCjSumDay, _indicesCjSumDay);
        final TableInfo _existingCjSumDay = TableInfo.read(_db, "cj_sum_day");
        if (! _infoCjSumDay.equals(_existingCjSumDay)) {
          throw new IllegalStateException("Migration didn't properly handle cj_sum_day(com.lorneza.mfzz.db.CJSumDayEntity).\n"
                  + " Expected:\n" + _infoCjSumDay + "\n"
                  + " Found:\n" + _existingCjSumDay);
        }
        // Six columns. The composite key shows up as two columns with positions 1 and 2 instead of
        // a single key column.
        final HashMap<String, TableInfo.Column> _columnsPunchMonth = new HashMap<String, TableInfo.Column>(6);
        // year_month is NOT NULL and first in the key, matching PRIMARY KEY(year_month,
        // object_id); object_id follows at position 2 and is also NOT NULL.
        _columnsPunchMonth.put("year_month", new TableInfo.Column("year_month", "TEXT", true, 1));
        _columnsPunchMonth.put("object_id", new TableInfo.Column("object_id", "INTEGER", true, 2));
        _columnsPunchMonth.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsPunchMonth.put("finished_punch_times", new TableInfo.Column("finished_punch_times", "INTEGER", false, 0));
        _columnsPunchMonth.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsPunchMonth.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPunchMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPunchMonth = new HashSet<TableInfo.Index>(4);
        _indicesPunchMonth.add(new TableInfo.Index("index_punch_month_object_id", false, Arrays.asList("object_id")));
        _indicesPunchMonth.add(new TableInfo.Index("index_punch_month_user_id", false, Arrays.asList("user_id")));
        _indicesPunchMonth.add(new TableInfo.Index("index_punch_month_year_month", false, Arrays.asList("year_month")));
        _indicesPunchMonth.add(new TableInfo.Index("index_punch_month_create_time", false, Arrays.asList("create_time")));
        final TableInfo _infoPunchMonth = new TableInfo("punch_month", _columnsPunchMonth, _foreignKeysPunchMonth, _indicesPunchMonth);
        final TableInfo _existingPunchMonth = TableInfo.read(_db, "punch_month");
        if (! _infoPunchMonth.equals(_existingPunchMonth)) {
          throw new IllegalStateException("Migration didn't properly handle punch_month(com.lorneza.mfzz.db.PunchMonthTopEntity).\n"
                  + " Expected:\n" + _infoPunchMonth + "\n"
                  + " Found:\n" + _existingPunchMonth);
        }
        // Thirteen columns and eight indexes, one on each of the three numbered sub-object id
        // columns among them.
        final HashMap<String, TableInfo.Column> _columnsDseiredObject = new HashMap<String, TableInfo.Column>(13);
        _columnsDseiredObject.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 1));
        _columnsDseiredObject.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsDseiredObject.put("day_cnt", new TableInfo.Column("day_cnt", "INTEGER", false, 0));
        // core_object_id is second in the composite key after record_time, and both are NOT NULL.
        // Reordering the PRIMARY KEY clause in a migration would change these positions in the
        // read table.
        _columnsDseiredObject.put("core_object_id", new TableInfo.Column("core_object_id", "INTEGER", true, 2));
        _columnsDseiredObject.put("core_object_name", new TableInfo.Column("core_object_name", "TEXT", false, 0));
        _columnsDseiredObject.put("sub_object_id1", new TableInfo.Column("sub_object_id1", "INTEGER", false, 0));
        _columnsDseiredObject.put("sub_object_name1", new TableInfo.Column("sub_object_name1", "TEXT", false, 0));
        _columnsDseiredObject.put("sub_object_id2", new TableInfo.Column("sub_object_id2", "INTEGER", false, 0));
        _columnsDseiredObject.put("sub_object_name2", new TableInfo.Column("sub_object_name2", "TEXT", false, 0));
        _columnsDseiredObject.put("sub_object_id3", new TableInfo.Column("sub_object_id3", "INTEGER", false, 0));
        _columnsDseiredObject.put("sub_object_name3", new TableInfo.Column("sub_object_name3", "TEXT", false, 0));
        _columnsDseiredObject.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsDseiredObject.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDseiredObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDseiredObject = new HashSet<TableInfo.Index>(8);
        _indicesDseiredObject.add(new TableInfo.Index("index_dseired_object_record_time", false, Arrays.asList("record_time")));
        _indicesDseiredObject.add(new TableInfo.Index("index_dseired_object_user_id", false, Arrays.asList("user_id")));
        _indicesDseiredObject.add(new TableInfo.Index("index_dseired_object_core_object_id", false, Arrays.asList("core_object_id")));
        _indicesDseiredObject.add(new TableInfo.Index("index_dseired_object_sub_object_id1", false, Arrays.asList("sub_object_id1")));
        _indicesDseiredObject.add(new TableInfo.Index("index_dseired_object_sub_object_id2", false, Arrays.asList("sub_object_id2")));
        _indicesDseiredObject.add(new TableInfo.Index("index_dseired_object_sub_object_id3", false, Arrays.asList("sub_object_id3")));
        _indicesDseiredObject.add(new TableInfo.Index("index_dseired_object_create_time", false, Arrays.asList("create_time")));
        _indicesDseiredObject.add(new TableInfo.Index("index_dseired_object_update_time", false, Arrays.asList("update_time")));
        final TableInfo _infoDseiredObject = new TableInfo("dseired_object", _columnsDseiredObject, _foreignKeysDseiredObject, _indicesDseiredObject);
        final TableInfo _existingDseiredObject = TableInfo.read(_db, "dseired_object");
        if (! _infoDseiredObject.equals(_existingDseiredObject)) {
          throw new IllegalStateException("Migration didn't properly handle dseired_object(com.lorneza.mfzz.db.DesiredObjectEntity).\n"
                  + " Expected:\n" + _infoDseiredObject + "\n"
                  + " Found:\n" + _existingDseiredObject);
        }
        // Three columns with id as the key, and no indexes or foreign keys to compare.
        final HashMap<String, TableInfo.Column> _columnsKa = new HashMap<String, TableInfo.Column>(3);
        _columnsKa.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsKa.put("tpn", new TableInfo.Column("tpn", "TEXT", false, 0));
        _columnsKa.put("tpd", new TableInfo.Column("tpd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKa = new TableInfo("ka", _columnsKa, _foreignKeysKa, _indicesKa);
        final TableInfo _existingKa = TableInfo.read(_db, "ka");
        if (! _infoKa.equals(_existingKa)) {
          throw new IllegalStateException("Migration didn't properly handle ka(com.lorneza.mfzz.db.KAEntity).\n"
                  + " Expected:\n" + _infoKa + "\n"
                  + " Found:\n" + _existingKa);
        }
        // Same three-column shape as ka: key id, with content and scene_id as nullable columns.
        final HashMap<String, TableInfo.Column> _columnsGy = new HashMap<String, TableInfo.Column>(3);
        _columnsGy.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsGy.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsGy.put("scene_id", new TableInfo.Column("scene_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGy = new TableInfo("gy", _columnsGy, _foreignKeysGy, _indicesGy);
        final TableInfo _existingGy = TableInfo.read(_db, "gy");
        if (! _infoGy.equals(_existingGy)) {
          throw new IllegalStateException("Migration didn't properly handle gy(com.lorneza.mfzz.db.GYEntity).\n"
                  + " Expected:\n" + _infoGy + "\n"
                  + " Found:\n" + _existingGy);
        }
        // Seven columns with four indexes. award_id is indexed here, unlike in award_dict where it
        // is the key itself.
        final HashMap<String, TableInfo.Column> _columnsAwardMy = new HashMap<String, TableInfo.Column>(7);
        _columnsAwardMy.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAwardMy.put("award_id", new TableInfo.Column("award_id", "INTEGER", false, 0));
        _columnsAwardMy.put("finished_day_cnt", new TableInfo.Column("finished_day_cnt", "INTEGER", false, 0));
        _columnsAwardMy.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0));
        _columnsAwardMy.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0));
        _columnsAwardMy.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsAwardMy.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwardMy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwardMy = new HashSet<TableInfo.Index>(4);
        _indicesAwardMy.add(new TableInfo.Index("index_award_my_object_id", false, Arrays.asList("object_id")));
        _indicesAwardMy.add(new TableInfo.Index("index_award_my_start_date", false, Arrays.asList("start_date")));
        _indicesAwardMy.add(new TableInfo.Index("index_award_my_create_time", false, Arrays.asList("create_time")));
        _indicesAwardMy.add(new TableInfo.Index("index_award_my_award_id", false, Arrays.asList("award_id")));
        final TableInfo _infoAwardMy = new TableInfo("award_my", _columnsAwardMy, _foreignKeysAwardMy, _indicesAwardMy);
        final TableInfo _existingAwardMy = TableInfo.read(_db, "award_my");
        if (! _infoAwardMy.equals(_existingAwardMy)) {
          throw new IllegalStateException("Migration didn't properly handle award_my(com.lorneza.mfzz.db.AwardMyEntity).\n"
                  + " Expected:\n" + _infoAwardMy + "\n"
                  + " Found:\n" + _existingAwardMy);
        }
        // Eleven columns and five indexes, one of them on reward_status.
        final HashMap<String, TableInfo.Column> _columnsAwardDictMy = new HashMap<String, TableInfo.Column>(11);
        _columnsAwardDictMy.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAwardDictMy.put("reward_name", new TableInfo.Column("reward_name", "TEXT", false, 0));
        _columnsAwardDictMy.put("day_cnt", new TableInfo.Column("day_cnt", "INTEGER", false, 0));
        _columnsAwardDictMy.put("is_cycle", new TableInfo.Column("is_cycle", "INTEGER", false, 0));
        _columnsAwardDictMy.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0));
        _columnsAwardDictMy.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0));
        _columnsAwardDictMy.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsAwardDictMy.put("reward_icon_id", new TableInfo.Column("reward_icon_id", "INTEGER", false, 0));
        _columnsAwardDictMy.put("reward_status", new TableInfo.Column("reward_status", "INTEGER", false, 0));
        _columnsAwardDictMy.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsAwardDictMy.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwardDictMy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwardDictMy = new HashSet<TableInfo.Index>(5);
        _indicesAwardDictMy.add(new TableInfo.Index("index_award_dict_my_object_id", false, Arrays.asList("object_id")));
        _indicesAwardDictMy.add(new TableInfo.Index("index_award_dict_my_user_id", false, Arrays.asList("user_id")));
        _indicesAwardDictMy.add(new TableInfo.Index("index_award_dict_my_start_date", false, Arrays.asList("start_date")));
        _indicesAwardDictMy.add(new TableInfo.Index("index_award_dict_my_create_time", false, Arrays.asList("create_time")));
        _indicesAwardDictMy.add(new TableInfo.Index("index_award_dict_my_reward_status", false, Arrays.asList("reward_status")));
        final TableInfo _infoAwardDictMy = new TableInfo("award_dict_my", _columnsAwardDictMy, _foreignKeysAwardDictMy, _indicesAwardDictMy);
        final TableInfo _existingAwardDictMy = TableInfo.read(_db, "award_dict_my");
        if (! _infoAwardDictMy.equals(_existingAwardDictMy)) {
          throw new IllegalStateException("Migration didn't properly handle award_dict_my(com.lorneza.mfzz.db.AwardDictMyEntity).\n"
                  + " Expected:\n" + _infoAwardDictMy + "\n"
                  + " Found:\n" + _existingAwardDictMy);
        }
        // Ten columns and six indexes. result_status is indexed, and plan_day_cnt and
        // finished_day_cnt are both nullable INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsAwardMyPlan = new HashMap<String, TableInfo.Column>(10);
        _columnsAwardMyPlan.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAwardMyPlan.put("award_id", new TableInfo.Column("award_id", "INTEGER", false, 0));
        _columnsAwardMyPlan.put("plan_day_cnt", new TableInfo.Column("plan_day_cnt", "INTEGER", false, 0));
        _columnsAwardMyPlan.put("finished_day_cnt", new TableInfo.Column("finished_day_cnt", "INTEGER", false, 0));
        _columnsAwardMyPlan.put("result_status", new TableInfo.Column("result_status", "INTEGER", false, 0));
        _columnsAwardMyPlan.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0));
        _columnsAwardMyPlan.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0));
        _columnsAwardMyPlan.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsAwardMyPlan.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsAwardMyPlan.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwardMyPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwardMyPlan = new HashSet<TableInfo.Index>(6);
        _indicesAwardMyPlan.add(new TableInfo.Index("index_award_my_plan_object_id", false, Arrays.asList("object_id")));
        _indicesAwardMyPlan.add(new TableInfo.Index("index_award_my_plan_award_id", false, Arrays.asList("award_id")));
        _indicesAwardMyPlan.add(new TableInfo.Index("index_award_my_plan_start_date", false, Arrays.asList("start_date")));
        _indicesAwardMyPlan.add(new TableInfo.Index("index_award_my_plan_create_time", false, Arrays.asList("create_time")));
        _indicesAwardMyPlan.add(new TableInfo.Index("index_award_my_plan_user_id", false, Arrays.asList("user_id")));
        _indicesAwardMyPlan.add(new TableInfo.Index("index_award_my_plan_result_status", false, Arrays.asList("result_status")));
        final TableInfo _infoAwardMyPlan = new TableInfo("award_my_plan", _columnsAwardMyPlan, _foreignKeysAwardMyPlan, _indicesAwardMyPlan);
        final TableInfo _existingAwardMyPlan = TableInfo.read(_db, "award_my_plan");
        if (! _infoAwardMyPlan.equals(_existingAwardMyPlan)) {
          throw new IllegalStateException("Migration didn't properly handle award_my_plan(com.lorneza.mfzz.db.AwardMyPlanEntity).\n"
                  + " Expected:\n" + _infoAwardMyPlan + "\n"
                  + " Found:\n" + _existingAwardMyPlan);
        }
        // Ten columns, including the TEXT column gy. Six indexes cover the id and time columns,
        // with plan_id and plan_id_my indexed separately.
        final HashMap<String, TableInfo.Column> _columnsAwardMyRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsAwardMyRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAwardMyRecord.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0));
        _columnsAwardMyRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0));
        _columnsAwardMyRecord.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", false, 0));
        _columnsAwardMyRecord.put("plan_id_my", new TableInfo.Column("plan_id_my", "INTEGER", false, 0));
        _columnsAwardMyRecord.put("award_id", new TableInfo.Column("award_id", "INTEGER", false, 0));
        _columnsAwardMyRecord.put("reason", new TableInfo.Column("reason", "TEXT", false, 0));
        _columnsAwardMyRecord.put("gy", new TableInfo.Column("gy", "TEXT", false, 0));
        _columnsAwardMyRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsAwardMyRecord.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwardMyRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwardMyRecord = new HashSet<TableInfo.Index>(6);
        _indicesAwardMyRecord.add(new TableInfo.Index("index_award_my_record_object_id", false, Arrays.asList("object_id")));
        _indicesAwardMyRecord.add(new TableInfo.Index("index_award_my_record_user_id", false, Arrays.asList("user_id")));
        _indicesAwardMyRecord.add(new TableInfo.Index("index_award_my_record_plan_id", false, Arrays.asList("plan_id")));
        _indicesAwardMyRecord.add(new TableInfo.Index("index_award_my_record_plan_id_my", false, Arrays.asList("plan_id_my")));
        _indicesAwardMyRecord.add(new TableInfo.Index("index_award_my_record_award_id", false, Arrays.asList("award_id")));
        _indicesAwardMyRecord.add(new TableInfo.Index("index_award_my_record_create_time", false, Arrays.asList("create_time")));
        final TableInfo _infoAwardMyRecord = new TableInfo("award_my_record", _columnsAwardMyRecord, _foreignKeysAwardMyRecord, _indicesAwardMyRecord);
        final TableInfo _existingAwardMyRecord = TableInfo.read(_db, "award_my_record");
        if (! _infoAwardMyRecord.equals(_existingAwardMyRecord)) {
          throw new IllegalStateException("Migration didn't properly handle award_my_record(com.lorneza.mfzz.db.AwardMyRecordEntity).\n"
                  + " Expected:\n" + _infoAwardMyRecord + "\n"
                  + " Found:\n" + _existingAwardMyRecord);
        }
        // The smallest check: five columns, no indexes. create_time is expected as TEXT, and a
        // migration that stores it as INTEGER is rejected.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(5);
        _columnsComment.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsComment.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsComment.put("star", new TableInfo.Column("star", "INTEGER", false, 0));
        _columnsComment.put("creater", new TableInfo.Column("creater", "TEXT", false, 0));
        _columnsComment.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "comment");
        if (! _infoComment.equals(_existingComment)) {
          throw new IllegalStateException("Migration didn't properly handle comment(com.lorneza.mfzz.db.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
      }
    }, "d555b090210afe6793a179cbb050e4c0", "8e421b5461ecb3f2c7c90497a2e0ad42");
    // Passes the context, the file name and the Room callback to the open helper. A null name from
    // the Room configuration gives an in-memory database with SQLite's helper, so nothing persists
    // past the process.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, which decides what kind of helper opens the
    // file. The helper is returned without being opened; the callback above first runs on the
    // first read or write.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker Room uses to tell observers which tables changed. Only tables named here
  // are watched.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // This list matches the nineteen tables in createAllTables. A table added to the schema but
    // left out here would still be written to, but observers of it would never be told about
    // changes.
    return new InvalidationTracker(this, "project_v2","recom_object_v1","punch_v1","zz_v1","user_object_v2","user_object_plan_v2","award_dict","award_record","cj_sum","cj_sum_day","punch_month","dseired_object","ka","gy","award_my","award_dict_my","award_my_plan","award_my_record","comment");
  }

  // Deletes every row from every data table, but keeps the schema and room_master_table, so the
  // next open still passes the identity check. Afterwards it writes the log back into the main
  // file and compacts it when that is possible.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries. That
    // matters here because the deletes, the checkpoint and VACUUM can take a long time.
    super.assertNotMainThread();
    // Takes the writable connection directly, because the checkpoint and VACUUM below run on it
    // outside the base class's transaction helpers.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class's beginTransaction rather than the raw connection's, so the
      // invalidation tracker can learn about these writes.
      super.beginTransaction();
      // The delete order carries no meaning, since no table declares a foreign key. DELETE without
      // WHERE clears rows but leaves the sqlite_sequence counters, so AUTOINCREMENT ids keep
      // counting up from where they stood: a punch_v1 that last used 40 hands out 41 next.
      _db.execSQL("DELETE FROM `project_v2`");
      _db.execSQL("DELETE FROM `recom_object_v1`");
      _db.execSQL("DELETE FROM `punch_v1`");
      _db.execSQL("DELETE FROM `zz_v1`");
      _db.execSQL("DELETE FROM `user_object_v2`");
      _db.execSQL("DELETE FROM `user_object_plan_v2`");
      _db.execSQL("DELETE FROM `award_dict`");
      _db.execSQL("DELETE FROM `award_record`");
      _db.execSQL("DELETE FROM `cj_sum`");
      _db.execSQL("DELETE FROM `cj_sum_day`");
      _db.execSQL("DELETE FROM `punch_month`");
      _db.execSQL("DELETE FROM `dseired_object`");
      _db.execSQL("DELETE FROM `ka`");
      _db.execSQL("DELETE FROM `gy`");
      _db.execSQL("DELETE FROM `award_my`");
      _db.execSQL("DELETE FROM `award_dict_my`");
      _db.execSQL("DELETE FROM `award_my_plan`");
      _db.execSQL("DELETE FROM `award_my_record`");
      _db.execSQL("DELETE FROM `comment`");
      // Reached only if all nineteen deletes succeed. If any of them throws, this is skipped, and
      // endTransaction in the finally block rolls back every delete, leaving all tables as they
      // were.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete failed, so the transaction is never left open on the
      // connection.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. For example, if the caller had already opened a
      // transaction, endTransaction above only closed the inner level, inTransaction is still
      // true, and the compaction is skipped instead of throwing.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes, so the file on disk
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one CommentDao for this database, creating it on first call. The first check runs
  // without a lock so later calls cost only a volatile read. The second check, inside the lock,
  // stops a duplicate: if two threads both see null, one builds the DAO while the other waits,
  // then finds it set and returns that same instance.
  @Override
  public CommentDao getCommentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  // The same two-step lazy creation as getCommentDao. The lock is this database object, so
  // creating a DAO briefly contends with any other code that synchronizes on it.
  @Override
  public ProjectDao getProjectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  // Built at most once; each later call returns the cached instance from the unlocked read. The
  // DAO receives this database, so its queries and transactions use this open helper and tracker.
  @Override
  public UserObjectDao getUserObjectDao() {
    if (_userObjectDao != null) {
      return _userObjectDao;
    } else {
      synchronized(this) {
        if(_userObjectDao == null) {
          _userObjectDao = new UserObjectDao_Impl(this);
        }
        return _userObjectDao;
      }
    }
  }

  // Lazily creates the plan DAO behind the shared lock. Because the field is never cleared, the
  // instance lives as long as this database object, even across clearAllTables.
  @Override
  public UserObjectPlanDao getUserObjectPlanDao() {
    if (_userObjectPlanDao != null) {
      return _userObjectPlanDao;
    } else {
      synchronized(this) {
        if(_userObjectPlanDao == null) {
          _userObjectPlanDao = new UserObjectPlanDao_Impl(this);
        }
        return _userObjectPlanDao;
      }
    }
  }

  // The same double-checked pattern. The value returned inside the synchronized block is re-read
  // from the field, so both racing threads get the instance stored there.
  @Override
  public PunchDao getPunchDao() {
    if (_punchDao != null) {
      return _punchDao;
    } else {
      synchronized(this) {
        if(_punchDao == null) {
          _punchDao = new PunchDao_Impl(this);
        }
        return _punchDao;
      }
    }
  }

  // The award dictionary DAO is created on first request and then reused; construction only wires
  // it to this database, without opening any connection.
  @Override
  public AwardDictDao getAwardDictDao() {
    if (_awardDictDao != null) {
      return _awardDictDao;
    } else {
      synchronized(this) {
        if(_awardDictDao == null) {
          _awardDictDao = new AwardDictDao_Impl(this);
        }
        return _awardDictDao;
      }
    }
  }

  // Creates the award record DAO once. Until that first call, no instance exists and nothing is
  // allocated for it.
  @Override
  public AwardRecordDao getAwardRecordDao() {
    if (_awardRecordDao != null) {
      return _awardRecordDao;
    } else {
      synchronized(this) {
        if(_awardRecordDao == null) {
          _awardRecordDao = new AwardRecordDao_Impl(this);
        }
        return _awardRecordDao;
      }
    }
  }

  // The same lazy, lock-guarded creation; _cJSumDao is only assigned while the lock is held.
  @Override
  public CJSumDao getCJSumDao() {
    if (_cJSumDao != null) {
      return _cJSumDao;
    } else {
      synchronized(this) {
        if(_cJSumDao == null) {
          _cJSumDao = new CJSumDao_Impl(this);
        }
        return _cJSumDao;
      }
    }
  }

  // First call builds CJSumDayDao_Impl with this database; every later call skips the lock because
  // the volatile field is already non-null.
  @Override
  public CJSumDayDao getCJSumDayDao() {
    if (_cJSumDayDao != null) {
      return _cJSumDayDao;
    } else {
      synchronized(this) {
        if(_cJSumDayDao == null) {
          _cJSumDayDao = new CJSumDayDao_Impl(this);
        }
        return _cJSumDayDao;
      }
    }
  }

  // Same creation rule as the other getters; the name of the DAO it returns does not match the
  // table name punch_month, so look up the mapping in the DAO before changing either.
  @Override
  public PunchMonthTopDao getPunchMonthTopDao() {
    if (_punchMonthTopDao != null) {
      return _punchMonthTopDao;
    } else {
      synchronized(this) {
        if(_punchMonthTopDao == null) {
          _punchMonthTopDao = new PunchMonthTopDao_Impl(this);
        }
        return _punchMonthTopDao;
      }
    }
  }

  // Builds the DAO once under the lock and keeps it. The spelling dseired follows the table name
  // dseired_object used throughout the schema.
  @Override
  public DseiredObjectDao getDseiredObjectDao() {
    if (_dseiredObjectDao != null) {
      return _dseiredObjectDao;
    } else {
      synchronized(this) {
        if(_dseiredObjectDao == null) {
          _dseiredObjectDao = new DseiredObjectDao_Impl(this);
        }
        return _dseiredObjectDao;
      }
    }
  }

  // Returns the single KADao instance, creating it under the database lock on first use.
  @Override
  public KADao getKADao() {
    if (_kADao != null) {
      return _kADao;
    } else {
      synchronized(this) {
        if(_kADao == null) {
          _kADao = new KADao_Impl(this);
        }
        return _kADao;
      }
    }
  }

  // The same once-only creation for GYDao; calls after the first one skip the lock.
  @Override
  public GYDao getGYDao() {
    if (_gYDao != null) {
      return _gYDao;
    } else {
      synchronized(this) {
        if(_gYDao == null) {
          _gYDao = new GYDao_Impl(this);
        }
        return _gYDao;
      }
    }
  }

  // Lazily creates AwardMyDao_Impl, with the same unlocked fast path and second null check inside
  // the lock.
  @Override
  public AwardMyDao getAwardMyDao() {
    if (_awardMyDao != null) {
      return _awardMyDao;
    } else {
      synchronized(this) {
        if(_awardMyDao == null) {
          _awardMyDao = new AwardMyDao_Impl(this);
        }
        return _awardMyDao;
      }
    }
  }

  // The same pattern; the DAO shares this database's connection and invalidation tracker with all
  // the others.
  @Override
  public AwardDictMyDao getAwardDictMyDao() {
    if (_awardDictMyDao != null) {
      return _awardDictMyDao;
    } else {
      synchronized(this) {
        if(_awardDictMyDao == null) {
          _awardDictMyDao = new AwardDictMyDao_Impl(this);
        }
        return _awardDictMyDao;
      }
    }
  }

  // Built on first request and reused afterwards, with creation only ever happening inside the
  // synchronized block.
  @Override
  public AwardMyPlanDao getAwardMyPlanDao() {
    if (_awardMyPlanDao != null) {
      return _awardMyPlanDao;
    } else {
      synchronized(this) {
        if(_awardMyPlanDao == null) {
          _awardMyPlanDao = new AwardMyPlanDao_Impl(this);
        }
        return _awardMyPlanDao;
      }
    }
  }

  // Last of the seventeen getters, and the same double-checked creation as the rest: the unlocked
  // read returns the cached DAO once it exists, and the locked branch builds it only while the
  // field is still null.
  @Override
  public AwardMyRecordDao getAwardMyRecordDao() {
    if (_awardMyRecordDao != null) {
      return _awardMyRecordDao;
    } else {
      synchronized(this) {
        if(_awardMyRecordDao == null) {
          _awardMyRecordDao = new AwardMyRecordDao_Impl(this);
        }
        return _awardMyRecordDao;
      }
    }
  }
}
