package com.norsanor.core.ext

/**
 * 聊天列表
 */
const val SQL_CHAT =
    "create table CHAT (chatId integer primary key autoincrement,userId integer,conversationId integer" +
            ",time integer,system varchar(255),avatar varchar(255),name varchar(255),msg varchar(255),msgType integer" +
            ",meSend integer,receive integer,nickName varchar(255),extra varchar(255),black integer)"

/**
 * 群成员列表
 */
const val SQL_USERS =
    "create table USERS (id integer primary key autoincrement,avatar varchar(255),name varchar(255),sex integer" +
            ",number varchar(255),area varchar(255),remark varchar(255),extras varchar(255),tranName varchar(255)" +
            ",state integer)"

/**
 * 聊天列表
 */
const val SQL_CONVERSATION =
    "create table CONVERSATION (conversationId integer primary key autoincrement,id varchar(255),image varchar(255)" +
            ",name varchar(255),time integer,msg varchar(255),msgType varchar(255),conversationType integer," +
            "unread integer,nickName varchar(255),top integer,nameBlue integer,disturb varchar(255),state integer)"

/**
 *朋友圈列表
 */
const val SQL_FRIENDS_CIRCLE =
    "create table FRIENDS_CIRCLE (id integer primary key autoincrement,type integer,time integer,text varchar(255),images varchar(255),link varchar(255)" +
            ",source varchar(255),sourceBlue integer,notice varchar(255),address varchar(255),addressBlue integer,nick varchar(255)" +
            ",name varchar(255),avatar varchar(255),user_id varchar(255),onlyMan integer)"

/**
 * 朋友圈点赞评论
 */
const val SQL_CIRCLE_LIKE =
    "create table CIRCLE_LIKE (circleId integer,time integer,userIds varchar(255),avatars varchar(255)" +
            ",comments varchar(255),names varchar(255))"

/**
 * 群发消息
 */
const val SQL_GROUP_SEND =
    "create table GROUP_SEND (id integer primary key autoincrement,time integer,num integer,msg varchar(255)" +
            ",names varchar(255),type integer)"

/**
 * 新的朋友列表
 */
const val SQL_NEW_FRIENDS =
    "create table NEW_FRIENDS (id integer primary key autoincrement,avatar varchar(255),name varchar(255)" +
            ",remark varchar(255),small3 integer,state integer,number varchar(255),extras varchar(255),isMark integer)"

/**
 * 新的会话信息
 */
const val SQL_CONVERSATION_INFO =
    "create table CONVERSATION_INFO (conversationId integer,myGroupName varchar(255),showGroupName integer," +
            "groupNotice varchar(255),background varchar(255))"

/**
 * 账单列表
 */
const val SQL_BILL_LIST = "create table BILL_LIST (id integer primary key autoincrement,time integer,user varchar(255)" +
        ",avatar varchar(255),extra varchar(255),money varchar(255),balance varchar(255),state integer,useDefault integer,type integer)"

/**
 * 明细列表
 */
const val SQL_CHANGE_LIST = "create table CHANGE_LIST (id integer primary key autoincrement,time integer,user varchar(255)" +
        ",avatar varchar(255),extra varchar(255),money varchar(255),balance varchar(255),state integer,useDefault integer,type integer)"
