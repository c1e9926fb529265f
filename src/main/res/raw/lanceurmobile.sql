CREATE TABLE mob_parametre (idmob_parametre INTEGER PRIMARY KEY AUTOINCREMENT, mob_url_ws TEXT);
