CREATE TABLE region (id INTEGER PRIMARY KEY, name TEXT NOT NULL, short_name TEXT, parent_id INTEGER NOT NULL, lat REAL, lng REAL);
INSERT INTO region VALUES (11, '北京市', '京', 0, 39.90, 116.40);
