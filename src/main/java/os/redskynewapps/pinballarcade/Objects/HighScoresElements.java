/*
 * One leaderboard entry: a player nickname and its score, held in public fields.
 */
package os.redskynewapps.pinballarcade.Objects;

//这个最高分数排行榜单
public class HighScoresElements {
	//最高得分的用户昵称
	public String name;
	//最高得分
	public Long scores;
	//构造函数并初始化成员变量
	public HighScoresElements(String name, Long scores){
		this.name = name;
		this.scores = scores;
	}
}
