// Stand-in for the server's console: starts a stand-in server in the working directory and
// reads one line a thing that happens on it.
package console;

import java.io.*;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Console{
	public static void main(String[] args) throws IOException{
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while(server.running && (line = in.readLine()) != null){
			run(server, line);
		}
	}
	public static void run(Server server, String line){
		String[] w = line.split(" ");
		Player p = server.players.get(w.length > 1 ? w[1] : "");
		if(w[0].equals("join") && w.length == 2){
			server.join(w[1]);
		}else if(w[0].equals("op") && w.length == 2){
			server.ops.add(w[1]);
		}else if(w[0].equals("move") && p != null && w.length == 5){
			p.move(new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
		}else if(w[0].equals("chat") && p != null && w.length > 2){
			p.chat(line.split(" ", 3)[2]);
		}else if(w[0].equals("wait") && w.length == 2){
			server.getScheduler().run(Integer.parseInt(w[1]));
		}else{
			System.out.println("join NAME | op NAME | move NAME X Y Z | chat NAME TEXT | wait TICKS");
		}
	}
}
